package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.view.MagChatListView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.util.List;

/**
 * A chat on the chat core (extras: id of the conversation, type 1 single or 2 group, name for the
 * title): its messages, sending text, refresh for what came meanwhile, a jump to the last message
 * that names the user with "@", the notification settings and sharing the last message.
 */
public class MagSocketChatActivity extends MagBaseActivity {
    EditText etInputV;
    MagChatListView listV;

    MagappChatConversation conversation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mag_socket_chat_activity);
        String id = getIntent().getStringExtra("id");
        String type = getIntent().getStringExtra("type");
        setTitle(getIntent().hasExtra("name") ? getIntent().getStringExtra("name") : id);
        conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(id, "2".equals(type) ? 2 : 1);
        listV.setConversation(conversation);
        listV.refresh();
    }

    void sendMessage() {
        String text = etInputV.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(text), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                etInputV.setText("");
                listV.refresh();
            }

            @Override
            public void onFail() {
                showToast("发送失败，请先登录聊天");
            }
        });
    }

    void onrefreshOk() {
        listV.refresh();
    }

    void onAtMessage() {
        List<MagappChatConversation.Message> messages = conversation.getMessages();
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).content.contains("@" + Ioc.get(UserPreference.class).name)) {
                listV.setSelection(i);
                return;
            }
        }
        showToast("没有人@你");
    }

    void onNotify() {
        UrlSchemeProxy.infoNotification(this).go();
    }

    void shareClick() {
        List<MagappChatConversation.Message> messages = conversation.getMessages();
        if (messages.isEmpty()) {
            showToast("暂无可分享的消息");
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, messages.get(messages.size() - 1).content);
        startActivity(Intent.createChooser(send, "分享到"));
    }

    void onImage() {
        showToast("暂不支持发送图片");
    }

    void onVideo() {
        showToast("暂不支持发送视频");
    }
}
