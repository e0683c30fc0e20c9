/*
 * Binds the friend index screen's views to fields of a FriendIndexActivity and sends their clicks
 * to its handler methods. The constructor looks up each view under the given source view and
 * stores it on the target. For each clickable view it also keeps a private reference, so that
 * unbind can remove the listener later. unbind undoes all of this once: it clears the target's
 * fields, removes the eight click listeners and drops the target, and a second call throws.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.ScrollListView;

/**
 * T lets one binding serve FriendIndexActivity or any subclass of it; target is held only from
 * construction until unbind.
 */
public class FriendIndexActivity_ViewBinding<T extends FriendIndexActivity> implements Unbinder {
  protected T target;

  /**
   * Each ...ClickView field keeps the view that received a listener. This includes pair_send_msg
   * and ontinue_pair, which have no field on the target, so these private fields are the only way
   * unbind can reach them.
   */
  private View pairBoxClickView;

  private View giftClickView;

  private View chatClickView;

  private View likeClickView;

  private View superlikeClickView;

  private View editInfoClickView;

  private View pairSendMsgClickView;

  private View continuePairClickView;

  /**
   * Each lookup throws if the id is not under source. The quoted string names the field or method
   * it was looked up for, so that error message points at the right binding.
   */
  @UiThread
  public FriendIndexActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", ScrollListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.pair_box, "field 'pairBoxV' and method 'onPairBoxClick'");
    target.pairBoxV = view;
    pairBoxClickView = view;
    // The debouncing listener drops clicks that follow too soon after one it has just handled, so
    // a fast double tap runs onPairBoxClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPairBoxClick();
      }
    });
    target.pairPicV = Utils.findRequiredViewAsType(source, R.id.pair_pic, "field 'pairPicV'", FrescoImageView.class);
    target.pairEditTextV = Utils.findRequiredViewAsType(source, R.id.pair_edit_text, "field 'pairEditTextV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gift, "field 'giftV' and method 'giftClick'");
    target.giftV = view;
    giftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat, "field 'chatV' and method 'toChat'");
    target.chatV = view;
    chatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // toChat is the only handler here that receives the clicked view; the others take no
        // arguments.
        target.toChat(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.like, "field 'likeV' and method 'like'");
    // like is the only clickable view here cast to a concrete type, and castView throws if the
    // view under R.id.like is not an ImageView.
    target.likeV = Utils.castView(view, R.id.like, "field 'likeV'", ImageView.class);
    likeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.like();
      }
    });
    view = Utils.findRequiredView(source, R.id.superlike, "field 'superlikeV' and method 'superlike'");
    target.superlikeV = view;
    superlikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.superlike();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_info, "field 'editInfoV' and method 'editInfoClick'");
    target.editInfoV = view;
    editInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editInfoClick();
      }
    });
    // menuViewV is stored as a plain View with no click handler, so unbind only nulls it and has
    // no listener to remove.
    target.menuViewV = Utils.findRequiredView(source, R.id.menu_view, "field 'menuViewV'");
    view = Utils.findRequiredView(source, R.id.pair_send_msg, "method 'pairSendMsgClick'");
    pairSendMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pairSendMsgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ontinue_pair, "method 'onContinuePair'");
    continuePairClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinuePair();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails at once instead of
    // dereferencing click views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields means the activity no longer points into the view tree after unbind.
    target.listV = null;
    target.pairBoxV = null;
    target.pairPicV = null;
    target.pairEditTextV = null;
    target.giftV = null;
    target.chatV = null;
    target.likeV = null;
    target.superlikeV = null;
    target.editInfoV = null;
    target.menuViewV = null;

    // Each listener is removed before its reference is dropped, because every anonymous listener
    // captures target.
    pairBoxClickView.setOnClickListener(null);
    pairBoxClickView = null;
    giftClickView.setOnClickListener(null);
    giftClickView = null;
    chatClickView.setOnClickListener(null);
    chatClickView = null;
    likeClickView.setOnClickListener(null);
    likeClickView = null;
    superlikeClickView.setOnClickListener(null);
    superlikeClickView = null;
    editInfoClickView.setOnClickListener(null);
    editInfoClickView = null;
    pairSendMsgClickView.setOnClickListener(null);
    pairSendMsgClickView = null;
    continuePairClickView.setOnClickListener(null);
    continuePairClickView = null;

    this.target = null;
  }
}
