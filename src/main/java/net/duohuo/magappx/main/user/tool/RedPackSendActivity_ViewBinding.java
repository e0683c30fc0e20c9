/*
 * Wires RedPackSendActivity's view fields, two click handlers and two colours from an inflated
 * layout, and undoes that wiring in unbind. The constructor looks up each id under source, stops
 * with an error if a required view is missing, casts the view to the field's type and stores it on
 * the target. The pay button and the click-number row get debouncing listeners that call pay() and
 * clickNumberClick(). unbind must run once, after binding: it nulls the target's view fields,
 * removes both listeners and then drops the target, so a second call throws.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.RedTabView;

public class RedPackSendActivity_ViewBinding<T extends RedPackSendActivity> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can remove the pay button's listener.
   */
  private View viewToPay;

  /**
   * The click-number row has no field on the target, so this is its only reference, and unbind
   * uses it.
   */
  private View viewClickNumber;

  @UiThread
  public RedPackSendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is of another type; the
    // quoted text names the field in that error.
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyTv'", TextView.class);
    target.moneyV = Utils.findRequiredViewAsType(source, R.id.money, "field 'moneyV'", EditText.class);
    target.numV = Utils.findRequiredViewAsType(source, R.id.num, "field 'numV'", EditText.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", EditText.class);
    // One lookup serves both the field and the click method, so the description names both uses.
    view = Utils.findRequiredView(source, R.id.to_pay, "field 'toPayV' and method 'pay'");
    target.toPayV = Utils.castView(view, R.id.to_pay, "field 'toPayV'", TextView.class);
    viewToPay = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap does
    // not run pay() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    target.clickNumberHintV = Utils.findRequiredViewAsType(source, R.id.click_number_hint, "field 'clickNumberHintV'", TextView.class);
    target.redPacketRefundV = Utils.findRequiredViewAsType(source, R.id.red_packet_refund, "field 'redPacketRefundV'", TextView.class);
    target.rlShareHintV = Utils.findRequiredView(source, R.id.rl_share_hint, "field 'rlShareHintV'");
    target.randomHintV = Utils.findRequiredView(source, R.id.random_hint, "field 'randomHintV'");
    target.randomWriteHintV = Utils.findRequiredView(source, R.id.random_write_hint, "field 'randomWriteHintV'");
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabView'", RedTabView.class);
    view = Utils.findRequiredView(source, R.id.click_number, "method 'clickNumberClick'");
    viewClickNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNumberClick();
      }
    });

    // Colours are resolved with the source context's theme, so themed colour resources get their
    // themed value.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey_dark = Utils.getColor(res, theme, R.color.grey_dark);
    target.grey_light_deep = Utils.getColor(res, theme, R.color.grey_light_deep);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which throws instead of acting on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.moneyTv = null;
    target.moneyV = null;
    target.numV = null;
    target.desV = null;
    target.toPayV = null;
    target.clickNumberHintV = null;
    target.redPacketRefundV = null;
    target.rlShareHintV = null;
    target.randomHintV = null;
    target.randomWriteHintV = null;
    target.tabView = null;

    // Removing the listeners drops the anonymous classes' hold on the target, which unbind
    // releases as its last step.
    viewToPay.setOnClickListener(null);
    viewToPay = null;
    viewClickNumber.setOnClickListener(null);
    viewClickNumber = null;

    this.target = null;
  }
}
