package net.duohuo.magapp.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import net.duohuo.magapp.chat.conversation.MagappChatConversation;

/**
 * Stand-in for the message list view of the maker's chat SDK net.duohuo.magapp.chat (served by no
 * registry): a ListView showing one conversation's messages, one row each.
 */
public class MagChatListView extends ListView {
    ArrayAdapter<MagappChatConversation.Message> adapter;

    public MagChatListView(Context context) {
        super(context);
    }

    public MagChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setConversation(MagappChatConversation conversation) {
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, conversation.getMessages());
        setAdapter(adapter);
    }

    /** Shows the messages added since, and moves to the last one. */
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            setSelection(adapter.getCount() - 1);
        }
    }
}
