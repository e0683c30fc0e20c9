package net.duohuo.magappx.circle.business;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

/**
 * Same reading rule as the other proxies: the key first, then its camel2Underline form.
 */
public class BusinessHomepageActivity$$Proxy implements IProxy<BusinessHomepageActivity> {

    @Override
    public void inject(Context context, BusinessHomepageActivity target) {
        // Each extra is read under its key, then under camel2Underline of the key; a field with
        // a def gets it when neither is there.
        if (target.getIntent().hasExtra("userId")) {
            target.userId = target.getIntent().getStringExtra("userId");
        } else {
            // Absent under both keys, userId becomes null.
            target.userId = target.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
        }
    }

    /**
     * No event bindings, so both event hooks are empty.
     */
    @Override
    public void injectEvent(BusinessHomepageActivity target) {
    }

    @Override
    public void unInjectEvent(BusinessHomepageActivity target) {
    }
}
