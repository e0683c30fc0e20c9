/*
 * Copies four string extras from the target's intent into LongContentPostAcitivity's circleId,
 * title, topicTitle and jumpTo fields, one after another; injectEvent and unInjectEvent do
 * nothing.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class LongContentPostAcitivity$$Proxy implements IProxy<LongContentPostAcitivity> {

    @Override
    public void inject(Context context, LongContentPostAcitivity target) {
        // Each field prefers the extra under its exact name and reads the key
        // StrUtil.camel2Underline gives for that name only when the first is absent. A key that
        // exists but holds null still wins, and a field whose keys are both absent ends up null.
        if (target.getIntent().hasExtra("circleId")) {
            target.circleId = target.getIntent().getStringExtra("circleId");
        } else {
            target.circleId = target.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        }
        if (target.getIntent().hasExtra("title")) {
            target.title = target.getIntent().getStringExtra("title");
        } else {
            target.title = target.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
        }
        if (target.getIntent().hasExtra("topicTitle")) {
            target.topicTitle = target.getIntent().getStringExtra("topicTitle");
        } else {
            target.topicTitle = target.getIntent().getStringExtra(StrUtil.camel2Underline("topicTitle"));
        }
        if (target.getIntent().hasExtra("jumpTo")) {
            target.jumpTo = target.getIntent().getStringExtra("jumpTo");
        } else {
            target.jumpTo = target.getIntent().getStringExtra(StrUtil.camel2Underline("jumpTo"));
        }
    }

    @Override
    public void injectEvent(LongContentPostAcitivity target) {
    }

    @Override
    public void unInjectEvent(LongContentPostAcitivity target) {
    }
}
