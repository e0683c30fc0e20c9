/*
 * Attaches a ShowRewardDataView to its inflated views and routes debounced clicks on reward_pay to
 * onClick. It throws at bind time if any id is missing or has the wrong type.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShowRewardDataView_ViewBinding<T extends ShowRewardDataView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the pay view's click listener.
   */
  private View view2131232389;

  @UiThread
  public ShowRewardDataView_ViewBinding(T target, View source) {
    this.target = target;

    target.rewardTips = Utils.findRequiredViewAsType(source, R.id.reward_tips, "field 'rewardTips'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.reward_pay, "field 'rewardPay' and method 'onClick'");
    target.rewardPay = Utils.castView(view, R.id.reward_pay, "field 'rewardPay'", TextView.class);
    view2131232389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rewardLayout = Utils.findRequiredViewAsType(source, R.id.reward_layout, "field 'rewardLayout'", LinearLayout.class);
    target.rewardAllLayout = Utils.findRequiredViewAsType(source, R.id.reward_all_layout, "field 'rewardAllLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here. Otherwise all four fields, the pay listener and the target are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rewardTips = null;
    target.rewardPay = null;
    target.rewardLayout = null;
    target.rewardAllLayout = null;

    view2131232389.setOnClickListener(null);
    view2131232389 = null;

    this.target = null;
  }
}
