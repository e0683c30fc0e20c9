/*
 * Binds the five privacy ToggleButtons of a FriendPrivacySettingActivity and sends each one's
 * clicks to its handler. The constructor finds each view under source, casts it into the target's
 * field and keeps a private copy so that unbind can remove the listener later. unbind clears the
 * target's fields, then those listeners, then the target itself, and calling it a second time
 * throws.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FriendPrivacySettingActivity_ViewBinding<T extends FriendPrivacySettingActivity> implements Unbinder {
  protected T target;

  /**
   * These private copies let unbind detach the listeners even after the target's own fields have
   * been nulled.
   */
  private View protectEyeClickView;

  private View distanceClickView;

  private View meetHideClickView;

  private View listHideClickView;

  private View hideDynamicClickView;

  /**
   * Each lookup throws if the id is missing, and castView throws if the view is not a
   * ToggleButton; the quoted description appears in that message.
   */
  @UiThread
  public FriendPrivacySettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.protect_eye, "field 'protectEyeV' and method 'protectEyeClick'");
    target.protectEyeV = Utils.castView(view, R.id.protect_eye, "field 'protectEyeV'", ToggleButton.class);
    protectEyeClickView = view;
    // The toggle changes its checked state before this listener fires, so each handler reads the
    // new state. Debouncing drops clicks that arrive too soon after one just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.protectEyeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.distance, "field 'distanceV' and method 'distanceClick'");
    target.distanceV = Utils.castView(view, R.id.distance, "field 'distanceV'", ToggleButton.class);
    distanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.distanceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.is_meet_hide, "field 'meetHideV' and method 'isMeetHideClick'");
    target.meetHideV = Utils.castView(view, R.id.is_meet_hide, "field 'meetHideV'", ToggleButton.class);
    meetHideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isMeetHideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.is_list_hide, "field 'listHideV' and method 'isListHideClick'");
    target.listHideV = Utils.castView(view, R.id.is_list_hide, "field 'listHideV'", ToggleButton.class);
    listHideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isListHideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.is_hide_dynamic, "field 'hideDynamicV' and method 'isHideDynamicClick'");
    target.hideDynamicV = Utils.castView(view, R.id.is_hide_dynamic, "field 'hideDynamicV'", ToggleButton.class);
    hideDynamicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isHideDynamicClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.protectEyeV = null;
    target.distanceV = null;
    target.meetHideV = null;
    target.listHideV = null;
    target.hideDynamicV = null;

    // Removing each listener drops the anonymous object that captures target, so the views no
    // longer keep the activity reachable.
    protectEyeClickView.setOnClickListener(null);
    protectEyeClickView = null;
    distanceClickView.setOnClickListener(null);
    distanceClickView = null;
    meetHideClickView.setOnClickListener(null);
    meetHideClickView = null;
    listHideClickView.setOnClickListener(null);
    listHideClickView = null;
    hideDynamicClickView.setOnClickListener(null);
    hideDynamicClickView = null;

    this.target = null;
  }
}
