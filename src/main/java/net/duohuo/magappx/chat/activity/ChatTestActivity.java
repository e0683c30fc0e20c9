/*
 * Gives a manual test screen for the chat core. Its buttons log in with the typed user id and
 * token, log out, create a single or group conversation with the typed target id, open a chat or
 * the conversation list, delete all conversations and send a ping. Every action goes through the
 * MagappChatCore singleton and reads the EditText fields when the button is clicked.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class ChatTestActivity extends MagBaseActivity  {
    @BindView(R.id.userid)
    EditText useridV;
    @BindView(R.id.token)
    EditText tokenV;
    @BindView(R.id.touserid)
    EditText touseridV;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_test);
    }

    @OnClick(R.id.login)
    public void onLogin(){
        // Both fields are read at the moment of the click, and an empty field is passed on as an
        // empty string.
        MagappChatCore.getInstance().getLoginService().login(useridV.getText().toString(), tokenV.getText().toString(), new LoginStateCallback() {
            @Override
            public void onSuccess() {
                Ioc.get(IDialog.class).showToastLong(ChatTestActivity.this.getActivity(), "dengluchengong");
            }

            @Override
            public void onError(int code, String msg) {
                // The error toast is posted with runOnUiThread so that it shows on the UI thread,
                // whichever thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Ioc.get(IDialog.class).showToastLong(ChatTestActivity.this.getActivity(), msg);
                    }
                });

            }
        });
    }


    @OnClick(R.id.loginout)
    public void onLogout(){
        MagappChatCore.getInstance().logout();
    }

    @OnClick(R.id.extablish)
    public void onExtablish(){
        // 1 = single chat
        MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(touseridV.getText().toString(),1);
    }

    @OnClick(R.id.extablish_group)
    public void extablishGroup(){
        // 2 = group chat
        MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(touseridV.getText().toString(),2);
    }

    @OnClick(R.id.send)
    public void onSend(){
        // The chat screen receives the typed id, and its type extra is the string "1" rather than
        // an int.
        startActivity(new Intent(this.getActivity(), MagSocketChatActivity.class).putExtra("id", touseridV.getText().toString()).putExtra("type", "1"));
    }

    @OnClick(R.id.delete_all_conversation)
    public void OnDeleteAllConversation(){
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
    }

    @OnClick(R.id.conversation_list)
    public void toConversationList(){
        startActivity(new Intent(this.getActivity(), ConversationListActivity.class));
    }

    @OnClick(R.id.reconnect)
    public void onReconnect(){
        // The reconnect button only sends a ping; it does not log in again.
        MagappChatCore.getInstance().sendPing();
    }


}
