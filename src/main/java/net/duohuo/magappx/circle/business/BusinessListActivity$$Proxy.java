package net.duohuo.magappx.circle.business;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class BusinessListActivity$$Proxy implements IProxy<BusinessListActivity> {

    @Override
    public void inject(Context context, BusinessListActivity target) {
        // Each extra is read under its key, then under camel2Underline of the key; a field with
        // a def gets it when neither is there.
        if (target.getIntent().hasExtra("circleId")) {
            target.circleId = target.getIntent().getStringExtra("circleId");
        } else {
            // Absent under both keys, circleId becomes null.
            target.circleId = target.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        }
        if (target.getIntent().hasExtra("fid")) {
            target.fid = target.getIntent().getStringExtra("fid");
        } else {
            // Absent under both keys, fid becomes null.
            target.fid = target.getIntent().getStringExtra(StrUtil.camel2Underline("fid"));
        }
    }

    /**
     * No event bindings, so both event hooks are empty.
     */
    @Override
    public void injectEvent(BusinessListActivity target) {
    }

    @Override
    public void unInjectEvent(BusinessListActivity target) {
    }
}
