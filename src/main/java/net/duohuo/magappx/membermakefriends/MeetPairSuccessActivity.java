/*
 * Shows a pair-success screen for another user with that user's picture, and lets the viewer
 * either leave or send a first text message before leaving. onCreate reads userId and picUrl from
 * the launching intent. The send handler gets or creates a chat conversation for that user and
 * closes the screen whether the send succeeds or fails. Every finish call plays the
 * alpha_in/zoomout transition.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 匹配成功页
 */
public class MeetPairSuccessActivity extends MagBaseActivity {

    @BindView(R.id.pair_box)
    View pairBoxV;
    @BindView(R.id.pair_pic)
    FrescoImageView pairPicV;
    @BindView(R.id.pair_edit_text)
    EditText pairEditTextV;


    /**
     * Start as empty strings but are overwritten with whatever the intent carries, which is null
     * when an extra is absent.
     */
    String userId = "";

    String picurl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pair_success_popwindow);
        // pairBoxV is read right after setContentView, so the bound views must already be set by
        // then; the box is forced visible here.
        pairBoxV.setVisibility(View.VISIBLE);

        if (getIntent() != null) {
            userId = getIntent().getStringExtra("userId");
            picurl = getIntent().getStringExtra("picUrl");
        }
        //预设图
        pairPicV.loadView(picurl, R.color.image_def);
    }


    /**
     * 继续匹配点击
     */
    @OnClick(R.id.ontinue_pair)
    public void ontinuePairClick() {
        finish();
    }

    /**
     * 点击发送消息
     */
    @OnClick(R.id.pair_send_msg)
    public void pairSendMsgClick() {
        String msg = pairEditTextV.getText().toString();
        // Only empty text is refused; whitespace such as "  " passes TextUtils.isEmpty and is sent
        // as is.
        if (TextUtils.isEmpty(msg)) {
            showToast("消息不可为空");
            return;
        }
        // The conversation id is "user" followed by the intent's userId; for example, userId "42"
        // gives "user42".
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user" + userId, 1);
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(msg), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                // Both outcomes clear the input and close the screen; on failure the toast is
                // shown after finish has been called.
                pairEditTextV.setText("");
                finish();
            }

            @Override
            public void onFail() {
                pairEditTextV.setText("");
                finish();
                showToast("消息发送失败，请重试");
            }
        });

    }


    @Override
    public void finish() {
        super.finish();
        // Placed after super.finish so every exit, including both send callbacks and the continue
        // button, uses this transition.
        this.overridePendingTransition(R.anim.alpha_in, R.anim.zoomout);
    }
}
