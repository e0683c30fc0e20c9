/*
 * Shows one LetterChatBean in the shared chat_user_item layout. The whole row's layout direction
 * is flipped per message, so one layout serves both sides.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;

/** A message of a private thread: the sender's head and name over the text; one's own on the right. */
public class LetterChatDataView extends DataView<LetterChatBean> {

    public LetterChatDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.chat_user_item, null));
    }

    @Override
    public void bindView(LetterChatBean data) {
        // Only an is_self of "1" mirrors the row to RTL. A null, "0" or any other value keeps LTR.
        // Because the direction is set on every bind, a recycled row never keeps the previous
        // message's side.
        getRootView().setLayoutDirection("1".equals(data.getIs_self()) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        ((FrescoImageView) getRootView().findViewById(R.id.head)).loadView(data.getHead(), R.drawable.chat_head_default, true);
        ((TextView) getRootView().findViewById(R.id.name)).setText(data.getName());
        ((TextView) getRootView().findViewById(R.id.sign)).setText(data.getContent());
    }
}
