/*
 * Two static helpers that work from a Context and a user id alone and report their outcome as
 * toasts, except for a sent first message, which runs the caller's callback instead. The first
 * message goes through the chat core's conversation for that user. The gift flow chains three
 * steps: it fetches the list, shows the list as a dialog, and posts the row picked.
 */
package net.duohuo.magappx.membermakefriends;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;

/** What the meet page and the card stack both do: the first message after a pair, and a gift. */
public class MeetActions {

    /** Sends the input to the user through the chat core; an empty one is refused. */
    public static void sendFirstMessage(final Context context, String userId, final EditText input, final Runnable sent) {
        String msg = input.getText().toString();
        // TextUtils.isEmpty refuses only null or zero length, so a text of spaces is sent as it
        // is.
        if (TextUtils.isEmpty(msg)) {
            Toast.makeText(context, "消息不可为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The conversation id is "user" followed by the id, so user 42 gets "user42"; it is
        // created on first use and reused after that.
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user" + userId, 1);
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(msg), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                // The input is cleared before the callback runs, so the caller sees an empty box;
                // on failure the text is kept for a retry.
                input.setText("");
                sent.run();
            }

            @Override
            public void onFail() {
                Toast.makeText(context, "消息发送失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Lists the gifts; the one picked is given to the user (paid from my wallet). */
    public static void giveGift(final Context context, final String userId) {
        Net.url(API.Common.giftAllAvailableList).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                final JSONArray gifts = result.getList();
                // A failed call shows the server message; a successful call with no gifts shows
                // 暂无礼物.
                if (!result.success() || gifts.isEmpty()) {
                    Toast.makeText(context, result.success() ? "暂无礼物" : result.msg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                String[] names = new String[gifts.size()];
                for (int i = 0; i < names.length; i++) {
                    // Each row reads name, a space, price and 金币; a gift named Rose with price 10
                    // shows "Rose 10金币".
                    names[i] = gifts.getJSONObject(i).getString("name") + " " + gifts.getJSONObject(i).getString("price") + "金币";
                }
                new AlertDialog.Builder(context).setTitle("送礼物").setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, final int which) {
                        // which is the tapped row, and the rows keep the list order, so
                        // gifts.getJSONObject(which) is the gift shown in that row.
                        Net.url(API.Common.userGivingGift).param("to_user_id", userId).param("gift_id", gifts.getJSONObject(which).getString("id")).post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                Toast.makeText(context, result.success() ? "礼物已送出" : result.msg(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }).show();
            }
        });
    }
}
