/*
 * Fills VideoPicActivity's url, urlPic and isDelete fields from its intent. Each key is read under
 * its own name and, if absent, under the underscore form that camel2Underline gives. Only urlPic
 * gets a default, replacing null or empty with an empty string. The event hooks do nothing.
 */
package net.duohuo.magappx.video.videoplay;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class VideoPicActivity$$Proxy implements IProxy<VideoPicActivity> {
  @Override public void inject(Context context, VideoPicActivity target) {
    // url
    if (target.getIntent().hasExtra("url")) {
      target. url = target.getIntent().getStringExtra("url");
    } else {
      // This is the fallback read; if neither key exists, url ends up null.
      target. url = target.getIntent().getStringExtra(StrUtil.camel2Underline("url"));
    }
    // urlPic
    if (target.getIntent().hasExtra("urlPic")) {
      target. urlPic = target.getIntent().getStringExtra("urlPic");
    } else {
      target. urlPic = target.getIntent().getStringExtra(StrUtil.camel2Underline("urlPic"));
    }
    if (target. urlPic == null || target. urlPic.length() == 0) {
      target. urlPic = "";
    }
    // isDelete
    if (target.getIntent().hasExtra("isDelete")) {
      target. isDelete = target.getIntent().getStringExtra("isDelete");
    } else {
      target. isDelete = target.getIntent().getStringExtra(StrUtil.camel2Underline("isDelete"));
    }
  }
  @Override public void injectEvent(VideoPicActivity target) {
  }
  @Override public void unInjectEvent(VideoPicActivity target) {
  }
}
