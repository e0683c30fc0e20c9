package net.duohuo.magappx.circle.business;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

/**
 * Same reading rule as the other proxies: the key first, then its camel2Underline form.
 */
public class BusinessInfoActivity$$Proxy implements IProxy<BusinessInfoActivity> {

    @Override
    public void inject(Context context, BusinessInfoActivity target) {
        // Each extra is read under its key, then under camel2Underline of the key; a field with
        // a def gets it when neither is there.
        if (target.getIntent().hasExtra("typeShare")) {
            target.typeShare = target.getIntent().getStringExtra("typeShare");
        } else {
            // Absent under both keys, typeShare becomes null.
            target.typeShare = target.getIntent().getStringExtra(StrUtil.camel2Underline("typeShare"));
        }
    }

    /**
     * No event bindings, so both event hooks are empty.
     */
    @Override
    public void injectEvent(BusinessInfoActivity target) {
    }

    @Override
    public void unInjectEvent(BusinessInfoActivity target) {
    }
}
