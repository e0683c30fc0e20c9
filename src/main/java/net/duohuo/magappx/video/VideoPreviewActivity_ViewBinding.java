/*
 * Connects VideoPreviewActivity's layout to the activity: the constructor looks up each required
 * view, stores it in the activity's annotated fields and attaches click listeners that call the
 * matching handler. Clickable views are also kept in this object's own fields, so that unbind can
 * detach their listeners. unbind clears the activity's view fields, removes every listener and
 * then nulls target. A second unbind call therefore throws IllegalStateException, and the
 * constructor must run before any handler can fire.
 */
package net.duohuo.magappx.video;

import android.opengl.GLSurfaceView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoPreviewActivity_ViewBinding<T extends VideoPreviewActivity> implements Unbinder {
  /**
   * Set to null by unbind; that null is the sign that bindings are already cleared.
   */
  protected T target;

  /**
   * Each view field like this one holds a clickable view only so that unbind can remove its
   * listener later.
   */
  private View view2131232001;

  private View view2131231928;

  private View view2131231369;

  private View view2131231365;

  private View view2131231927;

  private View view2131230923;

  private View view2131231255;

  private View view2131231178;

  @UiThread
  public VideoPreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is absent or of the wrong type, and the quoted
    // text names the field in that error.
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview_video, "field 'preview'", GLSurfaceView.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", ImageView.class);
    // The next button is both stored in nextV and wired to nextClick.
    view = Utils.findRequiredView(source, R.id.next, "field 'nextV' and method 'nextClick'");
    target.nextV = view;
    view2131232001 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a double tap on next does not
    // start a second save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
    target.bottomItemV = Utils.findRequiredView(source, R.id.bottom_item, "field 'bottomItemV'");
    // The filter text and filter icon both call filterClick, just as the music text and icon both
    // call musicClick below.
    view = Utils.findRequiredView(source, R.id.filter_text, "field 'filterTextV' and method 'filterClick'");
    target.filterTextV = Utils.castView(view, R.id.filter_text, "field 'filterTextV'", TextView.class);
    view2131231369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_icon, "field 'fileterIconV' and method 'filterClick'");
    target.fileterIconV = view;
    view2131231365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterClick();
      }
    });
    // rightItemV and bottomItemV are only stored, for the mode switch in onCreate, and have no
    // listeners.
    target.rightItemV = Utils.findRequiredView(source, R.id.right_item, "field 'rightItemV'");
    view = Utils.findRequiredView(source, R.id.music_text, "field 'musicTextV' and method 'musicClick'");
    target.musicTextV = Utils.castView(view, R.id.music_text, "field 'musicTextV'", TextView.class);
    view2131231928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.musicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.music_icon, "field 'musicIconV' and method 'musicClick'");
    target.musicIconV = view;
    view2131231927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.musicClick();
      }
    });
    // black, delete_video and concat get click handlers but no activity fields.
    view = Utils.findRequiredView(source, R.id.black, "method 'blackClick'");
    view2131230923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_video, "method 'deleteVideoClick'");
    view2131231255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteVideoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.concat, "method 'concatClick'");
    view2131231178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.concatClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.preview = null;
    target.picV = null;
    target.nextV = null;
    target.bottomItemV = null;
    target.filterTextV = null;
    target.fileterIconV = null;
    target.rightItemV = null;
    target.musicTextV = null;
    target.musicIconV = null;

    // Listeners are detached so these views stop referencing the activity through the anonymous
    // classes.
    view2131232001.setOnClickListener(null);
    view2131232001 = null;
    view2131231369.setOnClickListener(null);
    view2131231369 = null;
    view2131231365.setOnClickListener(null);
    view2131231365 = null;
    view2131231928.setOnClickListener(null);
    view2131231928 = null;
    view2131231927.setOnClickListener(null);
    view2131231927 = null;
    view2131230923.setOnClickListener(null);
    view2131230923 = null;
    view2131231255.setOnClickListener(null);
    view2131231255 = null;
    view2131231178.setOnClickListener(null);
    view2131231178 = null;

    // Clearing target last makes any later unbind call fail at the guard above.
    this.target = null;
  }
}
