/*
 * Fills a PhoneLoginActivity with its EventBus from Ioc, gives its login button the touch-alpha
 * effect, and reads accountType from the starting intent.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class PhoneLoginActivity$$Proxy implements IProxy<PhoneLoginActivity> {
    @Override
    public void inject(Context context, PhoneLoginActivity target) {
        target.bus = Ioc.get(context, EventBus.class);
        IUtil.touchAlpha(target.loginV);
        // The camel-case extra "accountType" wins; otherwise the key StrUtil.camel2Underline makes
        // from it is tried. If neither extra is present, getStringExtra leaves accountType null.
        if (target.getIntent().hasExtra("accountType")) {
            target.accountType = target.getIntent().getStringExtra("accountType");
        } else {
            target.accountType = target.getIntent().getStringExtra(StrUtil.camel2Underline("accountType"));
        }
    }

    @Override
    public void injectEvent(PhoneLoginActivity target) {
    }

    @Override
    public void unInjectEvent(PhoneLoginActivity target) {
    }
}
