/*
 * Runs a chat screen on a MagappChatConversation taken from the chat core's conversation service.
 * onCreate resolves the conversation from the intent extras and hands it to the list view. Text,
 * image and video messages are all built by the conversation's message creator and sent through
 * send. A successful send, like onrefreshOk, ends in listV.refresh, so the list re-reads the
 * conversation. Pictures and clips come back through onActivityResult, told apart by the
 * PICK_IMAGE and RECORD_VIDEO request codes.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.view.MagChatListView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.util.List;

/**
 * A chat on the chat core (extras: id of the conversation, type 1 single or 2 group, name for the
 * title): its messages, sending text, a picture from the album or a recorded clip, refresh for what came meanwhile, a jump to the last message
 * that names the user with "@", the notification settings and sharing the last message.
 */
public class MagSocketChatActivity extends MagBaseActivity {
    /**
     * These request codes tell onActivityResult which picker returned, so they must stay distinct.
     */
    static final int PICK_IMAGE = 1;
    static final int RECORD_VIDEO = 2;

    EditText etInputV;
    MagChatListView listV;

    /**
     * Set in onCreate and read by every other method, so none of them may run before onCreate.
     */
    MagappChatConversation conversation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mag_socket_chat_activity);
        String id = getIntent().getStringExtra("id");
        String type = getIntent().getStringExtra("type");
        // When no name extra is passed, the title falls back to the conversation id.
        setTitle(getIntent().hasExtra("name") ? getIntent().getStringExtra("name") : id);
        // Only the type "2" opens a group chat (2). A missing or any other type opens a single
        // chat (1); for example, null gives 1.
        conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(id, "2".equals(type) ? 2 : 1);
        listV.setConversation(conversation);
        listV.refresh();
    }

    /**
     * Trims the input first, so "  hi " sends "hi", while blank or whitespace-only text sends
     * nothing.
     */
    void sendMessage() {
        String text = etInputV.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        send(conversation.getMessageCreater().createTextMessage(text));
    }

    /**
     * On success the input is cleared only for text messages, so a picture or clip sent while a
     * draft is typed leaves the draft in place. A failure shows a toast and does not refresh the
     * list.
     */
    void send(final MagappChatConversation.Message message) {
        conversation.sendMessage(message, new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                if ("text".equals(message.type)) {
                    etInputV.setText("");
                }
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

    /**
     * Shares the newest message's content as plain text through the system chooser. An empty
     * conversation only shows a toast.
     */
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
        Intent intent = new Intent(this, PicPickAlbumActivity.class);
        intent.putExtra("single", true);
        startActivityForResult(intent, PICK_IMAGE);
    }

    void onVideo() {
        UrlSchemeProxy.seniorShortVideo(this).goForResult(RECORD_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no data, sends nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == PICK_IMAGE) {
            // The album returns a JSON array of paths in the "result" extra. Only the first path
            // is sent, which matches the single=true request.
            JSONArray paths = JSON.parseArray(data.getStringExtra("result"));
            if (paths != null && !paths.isEmpty()) {
                send(conversation.getMessageCreater().createImageMessage(paths.getString(0)));
            }
        } else if (requestCode == RECORD_VIDEO) {
            // Duration defaults to 0 when the recorder leaves no "duration" extra, and a missing
            // "video" extra gives a null path.
            send(conversation.getMessageCreater().createVideoMessage(data.getStringExtra("video"), data.getLongExtra("duration", 0)));
        }
    }
}
