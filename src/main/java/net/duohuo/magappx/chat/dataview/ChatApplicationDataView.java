/*
 * Builds each request row from chat_user_item and turns on two buttons, agree and delete, each
 * posting the row's friend_id to its own API.Chat URL. A failed result shows the server's message
 * as a long toast and stops. Success fires the event and then, only for an InterfaceDataView host,
 * its callback.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.common.InterfaceDataView;

/**
 * A row of the friend requests: who asked and what they wrote, with "agree" and "delete". Either
 * action, once the server took it, fires "agreeOrdelApply" (the list reloads) and calls the
 * screen back (InterfaceDataView) to close the row.
 */
public class ChatApplicationDataView extends DataView<ChatApplicationBean> {

    public ChatApplicationDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.chat_user_item, null));
        // The two buttons differ only in view id and target URL, and both end up visible.
        action(R.id.agree, API.Chat.applyAgree);
        action(R.id.delete, API.Chat.delFriendApply);
    }

    /**
     * Rows of other classes inflate the same chat_user_item layout but leave these buttons
     * untouched. Only this method sets them visible and attaches a listener. The id must exist in
     * the layout, or findViewById returns null and the next call fails.
     */
    void action(int id, final String url) {
        View actionV = getRootView().findViewById(id);
        actionV.setVisibility(View.VISIBLE);
        actionV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getData is read at tap time, so a recycled row acts on the request it shows now,
                // not the one it showed when the listener was set.
                Net.url(url).param("friend_id", getData().getFriend_id()).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On failure neither the event nor the callback fires, so the row stays in
                        // the list.
                        if (!result.success()) {
                            Ioc.get(IDialog.class).showToastLong(getContext(), result.msg());
                            return;
                        }
                        Ioc.get(EventBus.class).fireEvent("agreeOrdelApply");
                        // The callback fires only when the context itself implements
                        // InterfaceDataView; any other host gets just the event.
                        if (getContext() instanceof InterfaceDataView) {
                            ((InterfaceDataView) getContext()).setCallback();
                        }
                    }
                });
            }
        });
    }

    /**
     * The request text goes into the sign view, the slot other rows use for a user's sign.
     */
    @Override
    public void bindView(ChatApplicationBean data) {
        ((FrescoImageView) getRootView().findViewById(R.id.head)).loadView(data.getHead(), R.drawable.chat_head_default, true);
        ((TextView) getRootView().findViewById(R.id.name)).setText(data.getName());
        ((TextView) getRootView().findViewById(R.id.sign)).setText(data.getContent());
    }
}
