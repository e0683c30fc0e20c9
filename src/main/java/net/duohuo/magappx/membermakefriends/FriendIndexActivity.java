/*
 * Shows one member's meet page and acts on it. onCreate reads userId from the intent and wires the
 * menu button to a FriendIndexPopupWindow, which calls back the four action methods. It then
 * fetches the homepage; the reply replaces user and userId and drives show, which builds the text
 * rows and picks the buttons for my own page or someone else's. Like and super like post an
 * operation and may open the pair box, from which a first message is sent. The card share, chat
 * share and code word all use the same meetHome link built from userId.
 */
package net.duohuo.magappx.membermakefriends;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.ShowShare;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.ScrollListView;
import net.duohuo.magappx.membermakefriends.popuview.FriendIndexPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * A member's meet page (meetHome, extras userId and picUrl): the profile, like and super like (a
 * pair shows the pair box), gift, chat, edit my own info, and the menu (share card, share to chat,
 * code word, report).
 */
public class FriendIndexActivity extends MagBaseActivity implements FriendIndexPopupWindow.FriendIndexActionCallback {
    ScrollListView listV;
    View pairBoxV;
    FrescoImageView pairPicV;
    EditText pairEditTextV;
    View giftV;
    View chatV;
    ImageView likeV;
    View superlikeV;
    View editInfoV;
    View menuViewV;

    String userId;
    JSONObject user = new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friend_index_activity);
        setTitle("个人主页");
        // Only a starting value: the homepage reply overwrites it with the server's user_id.
        userId = getIntent().getStringExtra("userId");
        menuViewV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built for each tap, with this activity as the callback for the
                // menu actions.
                new FriendIndexPopupWindow(getActivity(), FriendIndexActivity.this).show(getActivity());
            }
        });
        // Until this reply arrives, user is an empty object and userId is the intent's value.
        Net.url(API.MemberMakeFriends.makeFriendsHomepage).param("user_id", userId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                user = result.getData();
                // The server's id replaces the intent's, so every later request uses it.
                userId = user.getString("user_id");
                setTitle(user.getString("name"));
                show();
            }
        });
    }

    void show() {
        List<String> rows = new ArrayList<>();
        // The first row always shows; a name, age and city of A, 25 and B give "A 25岁 B".
        rows.add(user.getString("name") + " " + user.getString("age") + "岁 " + user.getString("city"));
        // Each entry is key, label and unit. A row is added only for a non-empty value, so height
        // 170 gives 身高：170cm, while an empty weight adds no row.
        String[][] fields = {{"height", "身高", "cm"}, {"weight", "体重", "kg"}, {"emotion", "情感状态", ""}, {"make_friends", "交友目的", ""}, {"about_me", "关于我", ""}};
        for (String[] f : fields) {
            if (!TextUtils.isEmpty(user.getString(f[0]))) {
                rows.add(f[1] + "：" + user.getString(f[0]) + f[2]);
            }
        }
        // getIntValue gives 0 for a missing count, so this row always shows.
        rows.add(user.getIntValue("like_count") + "人喜欢");
        listV.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // is_me 1 marks my own page, where only edit shows; otherwise like, super like, gift and
        // chat show and edit hides.
        boolean mine = user.getIntValue("is_me") == 1;
        editInfoV.setVisibility(mine ? View.VISIBLE : View.GONE);
        for (View v : new View[]{likeV, superlikeV, giftV, chatV}) {
            v.setVisibility(mine ? View.GONE : View.VISIBLE);
        }
        // The heart reflects is_like at load time; operate switches it on after either kind of
        // like.
        likeV.setImageResource(user.getIntValue("is_like") == 1 ? R.drawable.meet_like_on : R.drawable.meet_like_off);
    }

    /** type 1 like, 2 super like (members only). */
    void operate(String type) {
        Net.url(API.MemberMakeFriends.toEncounterOperation).param("user_id", userId).param("type", type).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // Updates the local copy so the heart stays on without a reload; both types set
                // it.
                user.put("is_like", 1);
                likeV.setImageResource(R.drawable.meet_like_on);
                if (result.getData().getIntValue("is_pair") == 1) {
                    // The pair box shows the other member's head, taken from user.
                    pairPicV.loadView(user.getString("head"), R.color.image_def);
                    pairBoxV.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void like() {
        operate("1");
    }

    public void superlike() {
        operate("2");
    }

    public void onPairBoxClick() {
        // Tapping the box only hides the keyboard from the message field.
        IUtil.hideSoftInput(pairEditTextV);
    }

    public void pairSendMsgClick() {
        // MeetActions sends the text; the Runnable hides the box and shows a toast when
        // MeetActions runs it.
        MeetActions.sendFirstMessage(this, userId, pairEditTextV, new Runnable() {
            @Override
            public void run() {
                pairBoxV.setVisibility(View.GONE);
                showToast("消息已发送");
            }
        });
    }

    public void onContinuePair() {
        pairBoxV.setVisibility(View.GONE);
    }

    public void giftClick() {
        MeetActions.giveGift(this, userId);
    }

    public void toChat(View view) {
        UrlSchemeProxy.letterChat(this).uid(userId).name(user.getString("name")).go();
    }

    public void editInfoClick() {
        UrlSchemeProxy.meetEdit(this).go();
    }

    String cardText() {
        // Name, then a meetHome link built from the app scheme and userId; userId 7 gives the name
        // followed by "的交友名片 <scheme>://meetHome?userId=7".
        return user.getString("name") + "的交友名片 " + getString(R.string.app_scheme) + "://meetHome?userId=" + userId;
    }

    @Override
    public void cardAction() {
        ShowShare.share(this, "名片分享", cardText(), null);
    }

    /** Sends the card into one of my chats. */
    @Override
    public void chatAction() {
        final List<MagappChatConversation> chats = MagappChatCore.getInstance().getConversationService().getAllConversations();
        // Needs a logged-in chat core and at least one conversation; otherwise it shows a toast
        // and stops.
        if (!MagappChatCore.getInstance().isLogin() || chats.isEmpty()) {
            showToast("还没有可以分享的聊天");
            return;
        }
        // The dialog labels are conversation ids, in the same order as chats, so which indexes
        // both.
        String[] names = new String[chats.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = chats.get(i).getId();
        }
        new AlertDialog.Builder(this).setTitle("分享到聊天").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MagappChatConversation chat = chats.get(which);
                // Sends the same text as the card share, as a plain text message.
                chat.sendMessage(chat.getMessageCreater().createTextMessage(cardText()), new MagappChatConversation.OnSendCallback() {
                    @Override
                    public void onSucess() {
                        showToast("已分享");
                    }

                    @Override
                    public void onFail() {
                        showToast("分享失败");
                    }
                });
            }
        }).show();
    }

    /** A code word for this page, copied for pasting elsewhere. */
    @Override
    public void commandAction() {
        // Posts the meetHome link from cardText without the name prefix.
        Net.url(API.Common.getCodeWord).param("link", getString(R.string.app_scheme) + "://meetHome?userId=" + userId).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // The code word is copied to the clipboard and also shown in the toast.
                String word = result.getData().getString("code_word");
                ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("code_word", word));
                showToast("口令已复制：" + word);
            }
        });
    }

    @Override
    public void reportAction() {
        // Each reason serves as both the dialog label and the posted content, so which picks both.
        final String[] reasons = {"广告", "色情低俗", "欺诈", "其他"};
        new AlertDialog.Builder(this).setTitle("举报").setItems(reasons, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Reports this member by userId, with type user.
                Net.url(API.Common.report).param("type", "user").param("id", userId).param("content", reasons[which]).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Shows a success message, or the server's message on failure.
                        showToast(result.success() ? "举报成功" : result.msg());
                    }
                });
            }
        }).show();
    }
}
