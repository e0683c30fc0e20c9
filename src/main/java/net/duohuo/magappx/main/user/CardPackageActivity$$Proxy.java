package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class CardPackageActivity$$Proxy implements IProxy<CardPackageActivity> {

    @Override
    public void inject(Context context, CardPackageActivity target) {
        // Each extra is read under its key, then under camel2Underline of the key; a field with
        // a def gets it when neither is there.
        if (target.getIntent().hasExtra("type")) {
            target.type = target.getIntent().getStringExtra("type");
        } else {
            target.type = target.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        // After inject, type and from are never null: a missing extra gives "".
        if (target.type == null) {
            target.type = "";
        }
        if (target.getIntent().hasExtra("from")) {
            target.from = target.getIntent().getStringExtra("from");
        } else {
            target.from = target.getIntent().getStringExtra(StrUtil.camel2Underline("from"));
        }
        if (target.from == null) {
            target.from = "";
        }
    }

    /**
     * This screen listens to no events, so there is nothing to register or remove.
     */
    @Override
    public void injectEvent(CardPackageActivity target) {
    }

    @Override
    public void unInjectEvent(CardPackageActivity target) {
    }
}
