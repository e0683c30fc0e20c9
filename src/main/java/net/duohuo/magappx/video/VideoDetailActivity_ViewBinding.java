/*
 * Binds the views of the video detail screen to fields of a VideoDetailActivity and sends taps on
 * eleven views to its handler methods. The constructor makes one pass over the source view. It
 * fills each field with a required lookup, checking the type where the field is narrower than
 * View. Each clickable view is stored in a private field next to its DebouncingOnClickListener.
 * unbind clears the fields, then the listeners, then the target. Once it has run, a second call
 * throws.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.LocalListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.video.widget.MediaController;

public class VideoDetailActivity_ViewBinding<T extends VideoDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These references let unbind detach listeners even from views such as play_icon, comment,
   * comment_view and icon_navi_back, which have no field on the target.
   */
  private View playAgainClickView;

  private View playTextviewClickView;

  private View fullScreenImageClickView;

  private View purchaseClickView;

  private View vipOpeningClickView;

  private View trySeeClickView;

  private View vipPlayClickView;

  private View playIconClickView;

  private View commentClickView;

  private View commentLocationClickView;

  private View naviBackClickView;

  @UiThread
  public VideoDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // Views kept as plain View need no cast, so findRequiredView is used directly.
    target.blankForStatueV = Utils.findRequiredView(source, R.id.blank_for_statue, "field 'blankForStatueV'");
    target.videoPayBoxV = Utils.findRequiredViewAsType(source, R.id.video_pay_box, "field 'videoPayBoxV'", ViewGroup.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.picMp3V = Utils.findRequiredViewAsType(source, R.id.pic_mp3, "field 'picMp3V'", FrescoImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", PLVideoTextureView.class);
    // The webView id is read from com.umeng.R, not from the app's own R class.
    target.webView = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'webView'", MagWebView.class);
    // playAgainV is a plain View, so the lookup result fills the field and takes the listener
    // without a cast.
    view = Utils.findRequiredView(source, R.id.play_again, "field 'playAgainV' and method 'playAgainClick'");
    target.playAgainV = view;
    playAgainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playAgainClick();
      }
    });
    target.loadingV = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingV'");
    target.videoToastV = Utils.findRequiredView(source, R.id.video_toast, "field 'videoToastV'");
    target.videoToastDesV = Utils.findRequiredViewAsType(source, R.id.video_toast_des, "field 'videoToastDesV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_textview, "field 'playTextview' and method 'playTextviewClick'");
    // castView checks that the found view is a TextView, and a wrong type fails here at bind time.
    target.playTextview = Utils.castView(view, R.id.play_textview, "field 'playTextview'", TextView.class);
    playTextviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playTextviewClick();
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LocalListView.class);
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mediaController'", MediaController.class);
    // The full-screen icon must be an ImageView. Tapping it calls fullScreenImageClick.
    view = Utils.findRequiredView(source, R.id.full_screen_image, "field 'fullScreenImageV' and method 'fullScreenImageClick'");
    target.fullScreenImageV = Utils.castView(view, R.id.full_screen_image, "field 'fullScreenImageV'", ImageView.class);
    fullScreenImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fullScreenImageClick();
      }
    });
    target.errorTipV = Utils.findRequiredView(source, R.id.error_tip, "field 'errorTipV'");
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.shadowV = Utils.findRequiredView(source, R.id.shadow, "field 'shadowV'");
    target.vipBoxV = Utils.findRequiredView(source, R.id.vip_box, "field 'vipBoxV'");
    target.vipToastTextV = Utils.findRequiredViewAsType(source, R.id.vip_toast_text, "field 'vipToastTextV'", TextView.class);
    // purchase, vip_opening, try_see and vip_play all follow one pattern: a typed TextView field
    // plus a click handler.
    view = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseV' and method 'purchaseClick'");
    target.purchaseV = Utils.castView(view, R.id.purchase, "field 'purchaseV'", TextView.class);
    purchaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchaseClick();
      }
    });
    // The handler name vipOpeningClcik must match the method on the activity exactly.
    view = Utils.findRequiredView(source, R.id.vip_opening, "field 'vipOpeningV' and method 'vipOpeningClcik'");
    target.vipOpeningV = Utils.castView(view, R.id.vip_opening, "field 'vipOpeningV'", TextView.class);
    vipOpeningClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipOpeningClcik();
      }
    });
    view = Utils.findRequiredView(source, R.id.try_see, "field 'trySeeV' and method 'trySeeClick'");
    target.trySeeV = Utils.castView(view, R.id.try_see, "field 'trySeeV'", TextView.class);
    trySeeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trySeeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_play, "field 'vipPlayV' and method 'vipPlayClick'");
    target.vipPlayV = Utils.castView(view, R.id.vip_play, "field 'vipPlayV'", TextView.class);
    vipPlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipPlayClick();
      }
    });
    target.vipBgV = Utils.findRequiredViewAsType(source, R.id.vip_bg, "field 'vipBgV'", FrescoImageView.class);
    // play_icon is bound only for its click, so playIconClickView holds the only reference to it.
    view = Utils.findRequiredView(source, R.id.play_icon, "method 'playIconClick'");
    playIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playIconClick();
      }
    });
    // comment and comment_view are separate views that go to different handlers: commentClick and
    // commentLocation.
    view = Utils.findRequiredView(source, R.id.comment, "method 'commentClick'");
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentLocation'");
    commentLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentLocation();
      }
    });
    // The back icon calls naviBackFinish, and the binding keeps no field for it.
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'naviBackFinish'");
    naviBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBackFinish();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Null target means this binding was already unbound; the exception guards against double
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Nulling the fields stops the activity from holding views after unbind.
    target.blankForStatueV = null;
    target.videoPayBoxV = null;
    target.picV = null;
    target.picMp3V = null;
    target.videoView = null;
    target.webView = null;
    target.playAgainV = null;
    target.loadingV = null;
    target.videoToastV = null;
    target.videoToastDesV = null;
    target.playTextview = null;
    target.listview = null;
    target.mediaController = null;
    target.fullScreenImageV = null;
    target.errorTipV = null;
    target.seekBar = null;
    target.shadowV = null;
    target.vipBoxV = null;
    target.vipToastTextV = null;
    target.purchaseV = null;
    target.vipOpeningV = null;
    target.trySeeV = null;
    target.vipPlayV = null;
    target.vipBgV = null;

    // Each listener is removed before its reference is cleared, so no view keeps the activity
    // reachable through an anonymous listener.
    playAgainClickView.setOnClickListener(null);
    playAgainClickView = null;
    playTextviewClickView.setOnClickListener(null);
    playTextviewClickView = null;
    fullScreenImageClickView.setOnClickListener(null);
    fullScreenImageClickView = null;
    purchaseClickView.setOnClickListener(null);
    purchaseClickView = null;
    vipOpeningClickView.setOnClickListener(null);
    vipOpeningClickView = null;
    trySeeClickView.setOnClickListener(null);
    trySeeClickView = null;
    vipPlayClickView.setOnClickListener(null);
    vipPlayClickView = null;
    playIconClickView.setOnClickListener(null);
    playIconClickView = null;
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    commentLocationClickView.setOnClickListener(null);
    commentLocationClickView = null;
    naviBackClickView.setOnClickListener(null);
    naviBackClickView = null;

    // Clearing the target makes any later unbind call throw at the check above.
    this.target = null;
  }
}
