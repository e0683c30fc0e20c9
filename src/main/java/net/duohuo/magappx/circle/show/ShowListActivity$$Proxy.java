/*
 * Sets ShowListActivity.circleId from its intent. It reads the extra named circleId when present
 * and otherwise the key StrUtil.camel2Underline gives for that name, leaving null if neither
 * exists. The event hooks do nothing.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ShowListActivity$$Proxy implements IProxy<ShowListActivity> {

    @Override
    public void inject(Context context, ShowListActivity target) {
        if (target.getIntent().hasExtra("circleId")) {
            target.circleId = target.getIntent().getStringExtra("circleId");
        } else {
            target.circleId = target.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        }
    }

    @Override
    public void injectEvent(ShowListActivity target) {
    }

    @Override
    public void unInjectEvent(ShowListActivity target) {
    }
}
