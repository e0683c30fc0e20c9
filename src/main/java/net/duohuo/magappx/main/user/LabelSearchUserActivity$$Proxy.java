package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

/**
 * Fills the screen's fields from the intent's extras before the screen uses them.
 */
public class LabelSearchUserActivity$$Proxy implements IProxy<LabelSearchUserActivity> {

    @Override
    public void inject(Context context, LabelSearchUserActivity target) {
        // Each extra is read under its key, then under camel2Underline of the key; a field with
        // a def gets it when neither is there.
        if (target.getIntent().hasExtra("tag_id")) {
            target.tagId = target.getIntent().getStringExtra("tag_id");
        } else {
            target.tagId = target.getIntent().getStringExtra(StrUtil.camel2Underline("tag_id"));
        }
        if (target.tagId == null) {
            // After inject, tagId and type are never null: a missing extra gives "".
            target.tagId = "";
        }
        if (target.getIntent().hasExtra("type")) {
            target.type = target.getIntent().getStringExtra("type");
        } else {
            target.type = target.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        if (target.type == null) {
            target.type = "";
        }
    }

    /**
     * This screen listens to no events, so there is nothing to register or remove.
     */
    @Override
    public void injectEvent(LabelSearchUserActivity target) {
    }

    @Override
    public void unInjectEvent(LabelSearchUserActivity target) {
    }
}
