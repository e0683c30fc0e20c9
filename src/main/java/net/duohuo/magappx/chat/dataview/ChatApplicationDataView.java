package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;

/** A row of the friend requests: who asked. */
public class ChatApplicationDataView extends DataView<ChatApplicationBean> {

    public ChatApplicationDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_text, null));
    }

    @Override
    public void bindView(ChatApplicationBean data) {
        ((TextView) getRootView()).setText(data.getName());
    }
}
