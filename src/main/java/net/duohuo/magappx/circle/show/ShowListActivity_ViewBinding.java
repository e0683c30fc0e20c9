/*
 * Binds views from a ShowListActivity layout to the activity's fields and routes clicks on four
 * views to its handler methods, then undoes both in unbind. The constructor looks up each id under
 * the given source view, assigns the typed references on the target, and also keeps each clickable
 * view in a private field so unbind can detach its listener. The target reference doubles as the
 * bound flag: unbind clears it, so a second unbind throws.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SecTabView;

public class ShowListActivity_ViewBinding<T extends ShowListActivity> implements Unbinder {
  protected T target;

  private View view2131231955;

  private View view2131231958;

  private View view2131231393;

  private View view2131231963;

  @UiThread
  public ShowListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // With ButterKnife's Utils, a missing id or a view of the wrong class fails here with an
    // exception naming the field, rather than leaving a null field.
    target.naviAction = Utils.findRequiredViewAsType(source, R.id.navi_action, "field 'naviAction'", ImageView.class);
    // This view is both the joinV field and the joinClick trigger, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.navi_action_second, "field 'joinV' and method 'joinClick'");
    target.joinV = Utils.castView(view, R.id.navi_action_second, "field 'joinV'", ImageView.class);
    view2131231955 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // dispatched, so a double tap calls joinClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.joinClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action_third, "field 'shareV' and method 'shareClick'");
    target.shareV = Utils.castView(view, R.id.navi_action_third, "field 'shareV'", ImageView.class);
    view2131231958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareClick();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.page, "field 'viewPager'", ViewPager.class);
    target.tabsBox = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabsBox'", SecTabView.class);
    // The float button gets a handler but no field on the target; the private field exists only so
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.floatButton, "method 'floatButtonClick'");
    view2131231393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.floatButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_bar, "method 'naviBarClick'");
    view2131231963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.naviBarClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled on the last step, so any repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.naviAction = null;
    target.joinV = null;
    target.shareV = null;
    target.viewPager = null;
    target.tabsBox = null;

    // The anonymous listeners capture target, so clearing them breaks the views' hold on the
    // activity.
    view2131231955.setOnClickListener(null);
    view2131231955 = null;
    view2131231958.setOnClickListener(null);
    view2131231958 = null;
    view2131231393.setOnClickListener(null);
    view2131231393 = null;
    view2131231963.setOnClickListener(null);
    view2131231963 = null;

    this.target = null;
  }
}
