package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

/**
 * Fills topicId of AnimateListActivity from its intent. With neither key present, topicId is null.
 * There are no events, so both event methods do nothing.
 */
public class AnimateListActivity$$Proxy implements IProxy<AnimateListActivity> {

    @Override
    public void inject(Context context, AnimateListActivity target) {
        // Each extra is read under its key, then under camel2Underline of the key; a field with
        // a def gets it when neither is there.
        if (target.getIntent().hasExtra("topicId")) {
            target.topicId = target.getIntent().getStringExtra("topicId");
        } else {
            target.topicId = target.getIntent().getStringExtra(StrUtil.camel2Underline("topicId"));
        }
    }

    @Override
    public void injectEvent(AnimateListActivity target) {
    }

    @Override
    public void unInjectEvent(AnimateListActivity target) {
    }
}
