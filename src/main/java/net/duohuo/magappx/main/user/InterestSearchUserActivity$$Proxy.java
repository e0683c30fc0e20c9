/*
 * Fills the activity's tagGroupId and type from its intent extras, defaulting to "" and "0".
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class InterestSearchUserActivity$$Proxy implements IProxy<InterestSearchUserActivity> {

    @Override
    public void inject(Context context, InterestSearchUserActivity target) {
        // Each extra is read under its key, then under camel2Underline of the key; a field with
        // a def gets it when neither is there.
        if (target.getIntent().hasExtra("tag_group_id")) {
            target.tagGroupId = target.getIntent().getStringExtra("tag_group_id");
        } else {
            // If the key is absent, the camel2Underline form of the same key is tried.
            target.tagGroupId = target.getIntent().getStringExtra(StrUtil.camel2Underline("tag_group_id"));
        }
        // This is also reached when the extra is present but not a String, because getStringExtra
        // then returns null.
        if (target.tagGroupId == null) {
            target.tagGroupId = "";
        }
        if (target.getIntent().hasExtra("type")) {
            target.type = target.getIntent().getStringExtra("type");
        } else {
            target.type = target.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        // type defaults to "0", not to the empty string used for tagGroupId.
        if (target.type == null) {
            target.type = "0";
        }
    }

    /**
     * No events to register or remove.
     */
    @Override
    public void injectEvent(InterestSearchUserActivity target) {
    }

    @Override
    public void unInjectEvent(InterestSearchUserActivity target) {
    }
}
