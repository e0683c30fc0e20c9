/*
 * Binds MeetRankFragment's views and click handlers from an inflated layout root with ButterKnife,
 * and releases them in unbind. The constructor looks up eleven required views and assigns each
 * straight into a field of the fragment. It then wires three clickable views (login, change style,
 * visit) to the fragment's handler methods, keeping each one in a private field so unbind can
 * detach its listener. After unbind every bound field on the fragment is null, and a second unbind
 * throws.
 */
package net.duohuo.magappx.membermakefriends.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.RefreshScollStickyNavLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class MeetRankFragment_ViewBinding<T extends MeetRankFragment> implements Unbinder {
  /**
   * Held from construction until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * The login view, kept only so unbind can remove its click listener.
   */
  private View view2131231830;

  private View view2131230997;

  private View view2131233035;

  @UiThread
  public MeetRankFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source, and the quoted text names the field in
    // that error; the AsType variants also throw when the view is of the wrong class.
    target.navigatorBarV = Utils.findRequiredView(source, R.id.navigator_bar, "field 'navigatorBarV'");
    target.loginBoxV = Utils.findRequiredView(source, R.id.login_box, "field 'loginBoxV'");
    target.visitBoxV = Utils.findRequiredView(source, R.id.visit_box, "field 'visitBoxV'");
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.pageView = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'pageView'", ViewPager.class);
    target.topBoxV = Utils.findRequiredViewAsType(source, R.id.topbox, "field 'topBoxV'", LinearLayout.class);
    target.stickyNavLayout = Utils.findRequiredViewAsType(source, R.id.sticky, "field 'stickyNavLayout'", RefreshScollStickyNavLayout.class);
    target.observerV = Utils.findRequiredView(source, R.id.observer, "field 'observerV'");
    target.iconViewV = Utils.findRequiredViewAsType(source, R.id.icon_view, "field 'iconViewV'", ImageView.class);
    // This id comes from the core library's R class rather than the app's, so the layout must use
    // that shared id.
    target.textView = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.text, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login, "method 'onLoginClick'");
    view2131231830 = view;
    // The click reaches the fragment only through doClick, so repeated rapid taps are filtered
    // before onLoginClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_style, "method 'onChangeStyleClick'");
    view2131230997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeStyleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.visit, "method 'visitClick'");
    view2131233035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navigatorBarV = null;
    target.loginBoxV = null;
    target.visitBoxV = null;
    target.layoutV = null;
    target.magicIndicator = null;
    target.pageView = null;
    target.topBoxV = null;
    target.stickyNavLayout = null;
    target.observerV = null;
    target.iconViewV = null;
    target.textView = null;

    // Clearing each listener drops the anonymous listeners, which capture target, so the views no
    // longer keep the fragment reachable.
    view2131231830.setOnClickListener(null);
    view2131231830 = null;
    view2131230997.setOnClickListener(null);
    view2131230997 = null;
    view2131233035.setOnClickListener(null);
    view2131233035 = null;

    // Cleared last, because this is the value the check above reads.
    this.target = null;
  }
}
