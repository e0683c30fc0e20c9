package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;

/** A message of a private thread: sender and text. */
public class LetterChatDataView extends DataView<LetterChatBean> {

    public LetterChatDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_text, null));
    }

    @Override
    public void bindView(LetterChatBean data) {
        ((TextView) getRootView()).setText(data.getName() + ": " + data.getContent());
    }
}
