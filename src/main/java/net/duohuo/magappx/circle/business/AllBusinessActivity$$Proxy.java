package net.duohuo.magappx.circle.business;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class AllBusinessActivity$$Proxy implements IProxy<AllBusinessActivity> {

    @Override
    public void inject(Context context, AllBusinessActivity target) {
        // Each extra is read under its key, then under camel2Underline of the key; a field with
        // a def gets it when neither is there.
        if (target.getIntent().hasExtra("circleId")) {
            // An extra present under this key wins, even with a null value; the other key is read
            // only when this one is absent.
            target.circleId = target.getIntent().getStringExtra("circleId");
        } else {
            // Absent under both keys, circleId becomes null.
            target.circleId = target.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        }
    }

    /**
     * No event bindings, so both event hooks are empty.
     */
    @Override
    public void injectEvent(AllBusinessActivity target) {
    }

    @Override
    public void unInjectEvent(AllBusinessActivity target) {
    }
}
