/*
 * ButterKnife binding for FriendIndexPopupWindow that finds six clickable views in the popup's
 * content and routes each to the matching action method. It assigns none of the popup's fields;
 * each found view is kept in a private field only so unbind can remove its listener. Both the
 * cancel button and the core top id call onCancel.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FriendIndexPopupWindow_ViewBinding<T extends FriendIndexPopupWindow> implements Unbinder {
  protected T target;

  /**
   * The card-share row. Like the other five view fields, it is non-null from construction until
   * unbind.
   */
  private View view2131232511;

  private View view2131232513;

  private View view2131233061;

  private View view2131232369;

  private View view2131230971;

  private View view2131232774;

  @UiThread
  public FriendIndexPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if share_card is missing from source, and the quoted text names the handler method in
    // that error.
    view = Utils.findRequiredView(source, R.id.share_card, "method 'onCard'");
    view2131232511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_chat, "method 'onChat'");
    view2131232513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.word_of_command, "method 'onCommand'");
    view2131233061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommand();
      }
    });
    view = Utils.findRequiredView(source, R.id.report, "method 'onReport'");
    view2131232369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    view2131230971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    // The second view bound to onCancel; its id comes from the core library's R class.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'onCancel'");
    view2131232774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Checks the field directly, so a repeated unbind throws here before any listener call on the
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Detaching each listener drops the anonymous listeners that capture the popup.
    view2131232511.setOnClickListener(null);
    view2131232511 = null;
    view2131232513.setOnClickListener(null);
    view2131232513 = null;
    view2131233061.setOnClickListener(null);
    view2131233061 = null;
    view2131232369.setOnClickListener(null);
    view2131232369 = null;
    view2131230971.setOnClickListener(null);
    view2131230971 = null;
    view2131232774.setOnClickListener(null);
    view2131232774 = null;

    // Setting target to null last makes any later unbind fail at the check above.
    this.target = null;
  }
}
