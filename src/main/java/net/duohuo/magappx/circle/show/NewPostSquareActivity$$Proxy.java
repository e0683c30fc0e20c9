/*
 * Fills NewPostSquareActivity's des, linkurl, title and picurl fields from its launch intent. For
 * each one the plain key is tried first. Only when the intent lacks that key is the key passed
 * through StrUtil.camel2Underline and read instead. Both event hooks do nothing.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class NewPostSquareActivity$$Proxy implements IProxy<NewPostSquareActivity> {
  @Override
  public void inject(Context context, final NewPostSquareActivity activity) {
    if(activity.getIntent().hasExtra("des")){
      activity.des = activity.getIntent().getStringExtra("des");
    }else{
      // getStringExtra returns null when the key is absent, so with neither spelling present the
      // field ends up null.
      activity.des = activity.getIntent().getStringExtra(StrUtil.camel2Underline("des"));
    }
    if(activity.getIntent().hasExtra("linkurl")){
      activity.linkurl = activity.getIntent().getStringExtra("linkurl");
    }else{
      activity.linkurl = activity.getIntent().getStringExtra(StrUtil.camel2Underline("linkurl"));
    }
    if(activity.getIntent().hasExtra("title")){
      activity.title = activity.getIntent().getStringExtra("title");
    }else{
      activity.title = activity.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
    }
    if(activity.getIntent().hasExtra("picurl")){
      activity.picurl = activity.getIntent().getStringExtra("picurl");
    }else{
      activity.picurl = activity.getIntent().getStringExtra(StrUtil.camel2Underline("picurl"));
    }
  }

  @Override
  public void injectEvent(final NewPostSquareActivity activity) {
  }

  @Override
  public void unInjectEvent(final NewPostSquareActivity activity) {
  }
}
