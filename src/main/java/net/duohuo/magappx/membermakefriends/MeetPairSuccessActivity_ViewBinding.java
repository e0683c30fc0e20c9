/*
 * Connects MeetPairSuccessActivity's pair box, message input and picture to its fields, and its
 * send and continue buttons to their handlers, then releases them in unbind. Only the two buttons
 * are kept in private fields, and only so their listeners can be removed. unbind throws if it is
 * called a second time.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class MeetPairSuccessActivity_ViewBinding<T extends MeetPairSuccessActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; each listener also captures it until unbind runs.
   */
  protected T target;

  private View pairSendMsgV;

  private View ontinuePairV;

  @UiThread
  public MeetPairSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // pair_box is a plain View, so only its presence is checked; the other two ids must match
    // their classes or binding throws.
    target.pairBoxV = Utils.findRequiredView(source, R.id.pair_box, "field 'pairBoxV'");
    target.pairEditTextV = Utils.findRequiredViewAsType(source, R.id.pair_edit_text, "field 'pairEditTextV'", EditText.class);
    target.pairPicV = Utils.findRequiredViewAsType(source, R.id.pair_pic, "field 'pairPicV'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.pair_send_msg, "method 'pairSendMsgClick'");
    pairSendMsgV = view;
    // The debouncing listener drops a second tap that arrives before the first tap's re-enable has
    // run on the main thread, so a double tap sends the message only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pairSendMsgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ontinue_pair, "method 'ontinuePairClick'");
    ontinuePairV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontinuePairClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pairBoxV = null;
    target.pairEditTextV = null;
    target.pairPicV = null;

    // Removing the listeners drops their captured reference to the activity before the view
    // references are cleared.
    pairSendMsgV.setOnClickListener(null);
    pairSendMsgV = null;
    ontinuePairV.setOnClickListener(null);
    ontinuePairV = null;

    this.target = null;
  }
}
