/*
 * Bottom-anchored popup offering friend-page actions (card share, chat share, command, report,
 * cancel) that slides in over an activity and forwards the chosen action to a callback. The
 * constructor inflates the layout at display width and full height, binds the clicks through
 * ButterKnife, and shows the command row only when SiteConfig's ksw_app_key equals "1". show plays
 * a slide-up and a fade-in on the inner layout. Each action handler calls the callback first and
 * then dismiss, which plays the reverse animation and closes the window only when the slide ends.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;

public class FriendIndexPopupWindow extends PopupWindow {

    Activity mContext;
    FriendIndexActionCallback mCallback;
    public FriendIndexPopupWindow(Activity context, FriendIndexActionCallback callback) {
        // ButterKnife.bind and the visibility lookup below both need the content view, which
        // exists only after this super call returns.
        super(LayoutInflater.from(context).inflate(R.layout.friend_index_popupwindow_view, null), IUtil.getDisplayWidth(), WindowManager.LayoutParams.MATCH_PARENT);
        mCallback = callback;
        ButterKnife.bind(this, getContentView());
        mContext = context;
        setFocusable(true);
        // Any value other than "1", including null, hides the command row with GONE, so it takes
        // no space.
        getContentView().findViewById(R.id.word_of_command).setVisibility("1".equals(Ioc.get(SiteConfig.class).ksw_app_key) ? View.VISIBLE : View.GONE);
    }


    /**
     *  名片分享
     */

    @OnClick(R.id.share_card)
    public void onCard(){
        // The callback may be null; the popup still closes either way.
        if (mCallback != null){
            mCallback.cardAction();
        }
        dismiss();
    }

    /**
     * 对话分享
     */
    @OnClick(R.id.share_chat)
    public void onChat(){
        if (mCallback != null){
            mCallback.chatAction();
        }
        dismiss();
    }

    /**
     * 口令
     */
    @OnClick(R.id.word_of_command)
    public void onCommand(){
        if (mCallback != null){
            mCallback.commandAction();
        }
        dismiss();
    }

    /**
     * 举报
     */
    @OnClick(R.id.report)
    public void onReport(){
        if (mCallback != null){
            mCallback.reportAction();
        }
        dismiss();
    }

    /**
     * 取消
     */
    @OnClick({R.id.cancel, net.duohuo.core.R.id.top})
    public void onCancel(){
        // Bound to both the cancel button and the core top id, so either view closes the popup
        // without touching the callback.
        dismiss();
    }


    public void show(Activity activity) {
        // Exceptions from showing or animating are caught and ignored here, so the caller gets no
        // error.
        try {
            // The popup is placed at the bottom of the decor view. The inner layout then slides up
            // from 250dp below and fades from 0 to 1, with both 200 ms animations running
            // together.
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            View layoutView =  getContentView().findViewById(R.id.layout);
            ObjectAnimator.ofFloat(layoutView, "translationY", IUtil.dip2px(mContext, 250),0).setDuration(200).start();
            ObjectAnimator.ofFloat(layoutView, "alpha",  0, 1).setDuration(200).start();
        } catch (Exception e) {

        }
    }


    public void dismiss() {
        // The fade starts at once, while the slide-out starts only after its listener is attached.
        // The window closes only when the slide ends, so the 200 ms exit stays visible.
        View layoutView =  getContentView().findViewById(R.id.layout);
        ObjectAnimator slideOut = ObjectAnimator.ofFloat(layoutView, "translationY",  0, IUtil.dip2px(mContext, 250)).setDuration(200);
        ObjectAnimator.ofFloat(layoutView, "alpha",  1, 0).setDuration(200).start();
        slideOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        slideOut.start();
    }

    /**
     * Calls PopupWindow.dismiss directly, because calling this class's dismiss would start the
     * exit animation again.
     */
    private void superDismiss() {
        super.dismiss();
    }

    /**
     * Implemented by whoever opens the popup; each method matches one action row and runs before
     * the popup starts closing.
     */
    public interface FriendIndexActionCallback {

        void cardAction();

        void chatAction();

        void commandAction();

        void reportAction();

    }
}
