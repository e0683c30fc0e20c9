/*
 * Centered popup shown after a match: it pops in a card with the partner's picture and lets the
 * user send a first text message or keep matching. The constructor inflates and binds the layout,
 * makes the background transparent and calls pairView. pairView stores the chat id, scales and
 * fades the card from 0 to 1 over 500 ms, and loads the picture. Sending creates or reuses a
 * single-user conversation keyed "user" plus the id, and closes the popup whether the send
 * succeeds or fails. dismiss reverses the pop-in and closes the window only when that animation
 * ends.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

public class MeetMatchingPopwindow extends PopupWindow {

    @BindView(R.id.pair_pic)
    FrescoImageView pairPicV;

    @BindView(R.id.pair_box)
    View pairBoxV;

    @BindView(R.id.pair_edit_text)
    EditText pairEditTextV;

    private MeetMatchingPopupClickListener listener;
    Context mContext;
    /**
     * Starts empty and is replaced by pairView; it forms the conversation key used when sending.
     */
    String toChatId = "";
    public MeetMatchingPopwindow(Context mcontext, String toChatId, String picUrl) {
        super(LayoutInflater.from(mcontext).inflate(R.layout.pair_success_popwindow, null), IUtil.getDisplayWidth(), WindowManager.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        this.mContext = mcontext;
        setFocusable(true);
        // With a transparent background drawable, only the inflated layout's own colours show.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pairBoxV.setVisibility(View.VISIBLE);
        pairView(toChatId, picUrl);


    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
    }

    /**
     * Can be called again on a shown popup: it overwrites toChatId, replays the pop-in and loads
     * the new picture.
     */
    public void pairView(String toChatId, String picUrl) {

        this.toChatId = toChatId;
        ObjectAnimator alpha = ObjectAnimator.ofFloat(pairBoxV, "alpha", 0, 1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(pairBoxV, "scaleY", 0, 1);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(pairBoxV, "scaleX", 0, 1);
        AnimatorSet set = new AnimatorSet();
        // alpha, scaleX and scaleY run together, so the card grows from nothing to full size while
        // it fades in.
        set.play(alpha).with(scaleX).with(scaleY);
        set.setDuration(500);
        set.start();

        pairPicV.loadView(picUrl, R.color.image_def);
    }

    @Override
    public void dismiss() {

        // The reverse of pairView: the card shrinks and fades to zero over 500 ms before the
        // window goes away.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(pairBoxV, "alpha", 1, 0);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(pairBoxV, "scaleY", 1, 0);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(pairBoxV, "scaleX", 1, 0);
        AnimatorSet set = new AnimatorSet();
        set.play(alpha).with(scaleX).with(scaleY);
        set.setDuration(500);
        set.start();
        // The listener is added right after start and still fires when the set ends, which then
        // closes the window.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                superDismiss();
            }
        });


    }

    /**
     * Closes the window directly, skipping the animated dismiss.
     */
    public void superDismiss() {
        super.dismiss();
    }

    @OnClick(R.id.pair_send_msg)
    public void pairSendMsgClick(){
        String content = pairEditTextV.getText().toString();
        // Empty text shows a toast and sends nothing. Text made only of whitespace passes this
        // check.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(mContext, "消息不可为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // 1: single-user conversation
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user" + toChatId, 1);
        // Both outcomes close the popup; a failed send shows nothing further here.
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(content), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                dismiss();
            }

            @Override
            public void onFail() {
                dismiss();
            }
        });




    }

    @OnClick(R.id.ontinue_pair)
    public void ontinuePairClick(){
        // Only closes the popup; no message is sent.
        dismiss();
    }


    public void setListener(MeetMatchingPopupClickListener listener) {
        this.listener = listener;
    }

    public interface MeetMatchingPopupClickListener {

        void onMatchingListener(boolean isMatch);
    }

}
