/*
 * Fills four string fields of a VideoPlayFullScreenActivity from the intent that started it. For
 * each field it reads the extra under the camelCase name if that extra is present, and otherwise
 * under the name converted by StrUtil.camel2Underline. Only videoPross gets a default: "0" when
 * the value is null or empty. The event hooks do nothing.
 */
package net.duohuo.magappx.video;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class VideoPlayFullScreenActivity$$Proxy implements IProxy<VideoPlayFullScreenActivity> {
  @Override public void inject(Context context, VideoPlayFullScreenActivity target) {
    // videoPross
    if (target.getIntent().hasExtra("videoPross")) {
      target. videoPross = target.getIntent().getStringExtra("videoPross");
    } else {
      target. videoPross = target.getIntent().getStringExtra(StrUtil.camel2Underline("videoPross"));
    }
    // For example, a missing or empty videoPross becomes "0". contentId, picPath and videoPath may
    // stay null.
    if (target. videoPross == null || target. videoPross.length() == 0) {
      target. videoPross = "0";
    }
    // contentId
    if (target.getIntent().hasExtra("contentId")) {
      target. contentId = target.getIntent().getStringExtra("contentId");
    } else {
      target. contentId = target.getIntent().getStringExtra(StrUtil.camel2Underline("contentId"));
    }
    // picPath
    if (target.getIntent().hasExtra("picPath")) {
      target. picPath = target.getIntent().getStringExtra("picPath");
    } else {
      target. picPath = target.getIntent().getStringExtra(StrUtil.camel2Underline("picPath"));
    }
    // videoPath
    if (target.getIntent().hasExtra("videoPath")) {
      target. videoPath = target.getIntent().getStringExtra("videoPath");
    } else {
      target. videoPath = target.getIntent().getStringExtra(StrUtil.camel2Underline("videoPath"));
    }
  }
  /**
   * This target has no events to attach, so injectEvent and unInjectEvent are empty.
   */
  @Override public void injectEvent(VideoPlayFullScreenActivity target) {
  }
  @Override public void unInjectEvent(VideoPlayFullScreenActivity target) {
  }
}
