package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;

/** A blocked user: head and name (the list opens the home on a tap and removes on a long press). */
public class UserBlackListDataView extends DataView<BlackAlls> {

    /**
     * Uses the same row layout as the tag users, but sets no click listener of its own.
     */
    public UserBlackListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.chat_user_item, null));
    }

    /**
     * Only head and name are bound; the shared layout's sign view keeps its inflated text.
     */
    @Override
    public void bindView(BlackAlls data) {
        ((FrescoImageView) getRootView().findViewById(R.id.head)).loadView(data.getHead(), R.drawable.chat_head_default, true);
        ((TextView) getRootView().findViewById(R.id.name)).setText(data.getName());
    }
}
