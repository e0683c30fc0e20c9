/*
 * Copies the launching intent's "infos" string extra into RedPackOpenActivity.infos through the
 * IProxy inject hook; the two event hooks do nothing.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class RedPackOpenActivity$$Proxy implements IProxy<RedPackOpenActivity> {

    @Override
    public void inject(Context context, RedPackOpenActivity target) {
        // Each extra is read under its key, then under camel2Underline of the key.
        if (target.getIntent().hasExtra("infos")) {
            target.infos = target.getIntent().getStringExtra("infos");
        } else {
            // Reached only when the intent has no "infos" extra; if the converted key is also
            // absent, infos becomes null.
            target.infos = target.getIntent().getStringExtra(StrUtil.camel2Underline("infos"));
        }
    }

    @Override
    public void injectEvent(RedPackOpenActivity target) {
    }

    @Override
    public void unInjectEvent(RedPackOpenActivity target) {
    }
}
