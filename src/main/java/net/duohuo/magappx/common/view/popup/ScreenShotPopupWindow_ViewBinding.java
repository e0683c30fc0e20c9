/*
 * Connects a ScreenShotPopupWindow to its layout: the constructor looks up four required views by
 * id, stores three of them in the window's fields, and gives each of the four a debouncing click
 * listener that forwards to a window method. The picture and share views both call
 * screenShareClick, the post view calls screenPostClick, and the box view, which has no field on
 * the window, calls screenBoxClick. unbind reverses all of this and may run only once; a second
 * call finds target null and throws IllegalStateException.
 */
package net.duohuo.magappx.common.view.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ScreenShotPopupWindow_ViewBinding<T extends ScreenShotPopupWindow> implements Unbinder {
  protected T target;

  /**
   * Each view that gets a listener is kept in its own field so unbind can detach it later,
   * including the box view, which is stored nowhere else.
   */
  private View view2131232439;

  private View view2131232441;

  private View view2131232440;

  private View view2131232438;

  @UiThread
  public ScreenShotPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, with the quoted description in the
    // message, so each of these ids must stay in the layout.
    view = Utils.findRequiredView(source, R.id.screen_pic, "field 'screenPicV' and method 'screenShareClick'");
    target.screenPicV = Utils.castView(view, R.id.screen_pic, "field 'screenPicV'", FrescoImageView.class);
    view2131232439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_share, "field 'screenShareV' and method 'screenShareClick'");
    target.screenShareV = view;
    view2131232441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_post, "field 'screenPostV' and method 'screenPostClick'");
    target.screenPostV = view;
    view2131232440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenPostClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_box, "method 'screenBoxClick'");
    view2131232438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenBoxClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.screenPicV = null;
    target.screenShareV = null;
    target.screenPostV = null;

    // The anonymous listeners capture the final target, so clearing them stops the views from
    // keeping the window reachable after unbind.
    view2131232439.setOnClickListener(null);
    view2131232439 = null;
    view2131232441.setOnClickListener(null);
    view2131232441 = null;
    view2131232440.setOnClickListener(null);
    view2131232440 = null;
    view2131232438.setOnClickListener(null);
    view2131232438 = null;

    this.target = null;
  }
}
