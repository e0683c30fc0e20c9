/*
 * Fills a PhoneBindActivity's injected fields: the event bus from Ioc, a touch alpha effect on its
 * four clickable views, and the type, value and key intent extras. Each extra is read under its
 * exact name, or, when the intent lacks that name, under the name returned by camel2Underline. The
 * event hooks are empty, so the activity registers its own bus listeners.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class PhoneBindActivity$$Proxy implements IProxy<PhoneBindActivity> {
    @Override
    public void inject(Context context, PhoneBindActivity target) {
        target.bus = Ioc.get(context, EventBus.class);
        // Reads the view fields, so injecting before they are bound would pass null views.
        IUtil.touchAlpha(target.codeClearV);
        IUtil.touchAlpha(target.loginV);
        IUtil.touchAlpha(target.codeGetV);
        IUtil.touchAlpha(target.phoneClearV);
        if (target.getIntent().hasExtra("type")) {
            target.type = target.getIntent().getStringExtra("type");
        } else {
            target.type = target.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        if (target.getIntent().hasExtra("value")) {
            target.value = target.getIntent().getStringExtra("value");
        } else {
            target.value = target.getIntent().getStringExtra(StrUtil.camel2Underline("value"));
        }
        if (target.getIntent().hasExtra("key")) {
            target.key = target.getIntent().getStringExtra("key");
        } else {
            target.key = target.getIntent().getStringExtra(StrUtil.camel2Underline("key"));
        }
    }

    @Override
    public void injectEvent(PhoneBindActivity target) {
    }

    @Override
    public void unInjectEvent(PhoneBindActivity target) {
    }
}
