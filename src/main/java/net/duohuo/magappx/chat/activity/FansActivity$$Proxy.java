/*
 * Copies three string extras from a FansActivity's starting intent into its user_id, fansCount and
 * action_name fields when inject is called. The event hooks do nothing. Because the fields are
 * read from getIntent, inject has to run once the activity holds its intent.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class FansActivity$$Proxy implements IProxy<FansActivity> {

    @Override
    public void inject(Context context, FansActivity target) {
        // Each extra is read under its key, then under camel2Underline of the key; a field with
        // a def gets it when neither is there.
        if (target.getIntent().hasExtra("user_id")) {
            target.user_id = target.getIntent().getStringExtra("user_id");
        } else {
            // When neither key is present, getStringExtra yields null, so user_id ends up null.
            target.user_id = target.getIntent().getStringExtra(StrUtil.camel2Underline("user_id"));
        }
        if (target.getIntent().hasExtra("fans_count")) {
            // The intent key "fans_count" fills the camel-case field fansCount, so the key and the
            // field name differ here.
            target.fansCount = target.getIntent().getStringExtra("fans_count");
        } else {
            target.fansCount = target.getIntent().getStringExtra(StrUtil.camel2Underline("fans_count"));
        }
        if (target.getIntent().hasExtra("action_name")) {
            target.action_name = target.getIntent().getStringExtra("action_name");
        } else {
            target.action_name = target.getIntent().getStringExtra(StrUtil.camel2Underline("action_name"));
        }
    }

    /**
     * This activity has no event wiring, so both event hooks are left empty.
     */
    @Override
    public void injectEvent(FansActivity target) {
    }

    @Override
    public void unInjectEvent(FansActivity target) {
    }
}
