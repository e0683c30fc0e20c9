package net.duohuo.magapp.chat.test;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the test conversation list of the maker's chat SDK net.duohuo.magapp.chat (served
 * by no registry): one row a conversation, its id and last message.
 */
public class ConversationListActivity extends Activity {
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<String> rows = new ArrayList<>();
        for (MagappChatConversation c : MagappChatCore.getInstance().getConversationService().getAllConversations()) {
            List<MagappChatConversation.Message> messages = c.getMessages();
            rows.add(messages.isEmpty() ? c.getId() : c.getId() + ": " + messages.get(messages.size() - 1));
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
