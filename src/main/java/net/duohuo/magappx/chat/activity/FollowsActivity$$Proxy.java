/*
 * Copies three string extras from a FollowsActivity's intent into its fields: user_id, fans_count
 * and action_name. For each, the exact key is read when the intent has it; otherwise the key
 * passed through StrUtil.camel2Underline is read, and getStringExtra gives null when that key is
 * missing too.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class FollowsActivity$$Proxy implements IProxy<FollowsActivity> {

    @Override
    public void inject(Context context, FollowsActivity injectObject) {
        if (injectObject.getIntent().hasExtra("user_id")) {
            injectObject.user_id = (java.lang.String) injectObject.getIntent().getStringExtra("user_id");
        } else {
            injectObject.user_id = (java.lang.String) injectObject.getIntent().getStringExtra(StrUtil.camel2Underline("user_id"));
        }
        if (injectObject.getIntent().hasExtra("fans_count")) {
            injectObject.fansCount = (java.lang.String) injectObject.getIntent().getStringExtra("fans_count");
        } else {
            injectObject.fansCount = (java.lang.String) injectObject.getIntent().getStringExtra(StrUtil.camel2Underline("fans_count"));
        }
        if (injectObject.getIntent().hasExtra("action_name")) {
            injectObject.action_name = (java.lang.String) injectObject.getIntent().getStringExtra("action_name");
        } else {
            injectObject.action_name = (java.lang.String) injectObject.getIntent().getStringExtra(StrUtil.camel2Underline("action_name"));
        }

    }

    /**
     * FollowsActivity has no events to register, so both event hooks do nothing.
     */
    @Override
    public void injectEvent(FollowsActivity injectObject) {
    }

    @Override
    public void unInjectEvent(FollowsActivity injectObject) {
    }

}
