/*
 * Covers the dating and meet screens: card lists with like, pass and super like, the match popup
 * and match page that send a first chat message, the meet profile editor and its privacy settings,
 * and the rankings. Screens open through UrlScheme links, and results are checked in the server's
 * meet_likes, meet_users, reports and meet_gifts_given tables. judged gives the latest judgement
 * between two users, and last gives the newest message of a conversation. Member-only actions are
 * tested both for non-members, who get a popup or toast and no server write, and for a member made
 * with MeetArea.makeMember. Sends through the chat need chatLogin first.
 */
package net.duohuo.magappx.membermakefriends;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.ShareAction;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.ColumnArea;
import stubserver.MeetArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MeetTest extends AppTest {

    /** Opens the link from a screen through the app's routing, as a tap on it would. */
    static <T extends Activity> T open(String link, Class<T> screen) {
        // Asserts that routing chose the expected screen, then builds that class from the routed
        // intent, so the screen receives the routing's extras.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(from, link);
        Intent it = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), it.getComponent().getClassName());
        return Robolectric.buildActivity(screen, it).setup().get();
    }

    /**
     * Writes the id and token to the injected UserPreference and commits them before any screen is
     * built.
     */
    static void signIn(int userId, String token) {
        UserPreference user = Ioc.get(UserPreference.class);
        user.userId = userId;
        user.token = token;
        user.commit();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** A tap, then the main thread runs (a bound view takes the next tap only after that). */
    static void tap(View view) {
        view.performClick();
        waitFor(() -> true);
    }

    /** The last like, pass or super like from one user to another. */
    static String judged(String from, String to) {
        // Scans the whole table and keeps the last matching row, so a later pass overrides an
        // earlier like. It returns null when the pair has no row, which is what a refused super
        // like leaves.
        String type = null;
        for (Object o : server.table("meet_likes")) {
            JSONObject like = (JSONObject) o;
            if (from.equals(like.getString("from")) && to.equals(like.getString("to"))) {
                type = like.getString("type");
            }
        }
        return type;
    }

    /**
     * Returns the latest popup window in the app, or null before any has shown. Callers compare it
     * with an earlier one to detect a new popup.
     */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void datingCardsLikeToAPairPassAndStartTheChat() {
        // not signed in: the seed's default user 小明 (1), whom 小红 (2) likes
        MakeFriendsActivity a = open("magappx://datingIndex", MakeFriendsActivity.class);
        // The seed's cards load asynchronously, so the test waits for user 2's card.
        waitFor(() -> texts(a.findViewById(R.id.recycler)).contains("小红"));
        assertTrue(texts(a.findViewById(R.id.bottom1)).contains("喜欢我的人 1"));
        // User 2 already likes user 1, so liking that top card makes a pair. The pair view shows,
        // a like from 1 to 2 is stored, and the card leaves the list.
        tap(a, R.id.like);
        waitFor(() -> a.findViewById(R.id.pair_success).getVisibility() == View.VISIBLE);
        assertEquals("你和小红互相喜欢了", ((TextView) a.findViewById(R.id.pair_success_text)).getText().toString());
        assertEquals("like", judged("1", "2"));
        assertTrue(!texts(a.findViewById(R.id.recycler)).contains("小红"));

        // start_chat opens MeetPairSuccessActivity for the paired user, with id "2".
        tap(a, R.id.start_chat);
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(MeetPairSuccessActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2", chat.getStringExtra("userId"));

        // A pass on the next card stores "unlike" from user 1 to user 3.
        tap(a, R.id.dislike);
        waitFor(() -> "unlike".equals(judged("1", "3")));
        // the people who like me: 小红 again
        tap(a, R.id.beckoning);
        // Switching to the beckoning list shows its title view and user 2 again.
        waitFor(() -> a.findViewById(R.id.title_view1).getVisibility() == View.VISIBLE && texts(a.findViewById(R.id.recycler)).contains("小红"));
    }

    @Test
    public void theMeetPageLikesRefusesASuperLikeToNonMembersAndItsMenuReportsAndGivesACodeWord() {
        FriendIndexActivity a = open("magappx://meetHome?userId=6", FriendIndexActivity.class);
        waitFor(() -> texts(a.listV).contains("关于我：读书"));
        // A like is stored from 1 to 6. The following super like is refused with the members-only
        // toast and leaves the stored type as "like".
        tap(a, R.id.like);
        waitFor(() -> "like".equals(judged("1", "6")));
        tap(a, R.id.superlike);
        waitFor(() -> "开通会员才能超级喜欢".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("like", judged("1", "6"));

        // Menu, report, then the first reason stores a report row: type user, id 6, and the reason
        // text, checked as one joined string.
        tap(a, R.id.menu_view);
        tap(popup().getContentView().findViewById(R.id.report));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject report = server.table("reports").getJSONObject(server.table("reports").size() - 1);
        assertEquals("user 6 广告", report.getString("type") + " " + report.getString("id") + " " + report.getString("content"));

        tap(a, R.id.menu_view);
        // The code word is copied, and the toast starts with its fixed prefix.
        tap(popup().getContentView().findViewById(R.id.word_of_command));
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("口令已复制：口令"));
        tap(a, R.id.menu_view);
        tap(popup().getContentView().findViewById(R.id.share_card));
        // The first entry of the share popup sends the card; the last share text joins the card
        // title and its meetHome link.
        tap(((ViewGroup) popup().getContentView()).getChildAt(0));
        assertEquals("小芳的交友名片 magappx://meetHome?userId=6", ShareAction.last.text);

        // a gift is paid from the wallet: refused while it is empty
        giveRose(a);
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // The wallet is credited through ColumnArea, and the same gift is then accepted and stored
        // for user 6.
        ColumnArea.credit(server, "1", "1");
        giveRose(a);
        waitFor(() -> "礼物已送出".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("6", server.table("meet_gifts_given").getJSONObject(0).getString("to"));
    }

    /**
     * ProgressDialog is an AlertDialog, so the wait skips loading dialogs as well as the dialog
     * seen before. Item 0 of the new gift dialog is then picked.
     */
    static void giveRose(Activity a) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        tap(a, R.id.gift);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    }

    @Test
    public void theCardStackShowsTheMemberTipAndAMatchOpensTheMatchingPopup() {
        signIn(2, "token-xiaohong");
        IndexRunIntoSbActivity a = open("magappx://meet", IndexRunIntoSbActivity.class);
        // Signed in as user 2, the card stack shows user 3's card and the member tip with its
        // title.
        waitFor(() -> texts(a.recyclerV).contains("阿强"));
        assertEquals(View.VISIBLE, a.tipBoxV.getVisibility());
        assertEquals("开通会员", a.tipTitleV.getText().toString());

        // a super like is for members only: the popup's button opens the membership page
        tap(a, R.id.superlike);
        waitFor(() -> popup() != null && popup().isShowing());
        assertEquals(null, judged("2", "3"));
        tap(popup().getContentView().findViewById(R.id.text));
        assertEquals("https://meet.example/h5/member/buy", shadowOf(a).getNextStartedActivity().getStringExtra("url"));

        // A pass stores "unlike" and removes the card.
        tap(a, R.id.unlike);
        waitFor(() -> !texts(a.recyclerV).contains("阿强"));
        assertEquals("unlike", judged("2", "3"));
        // 小芳 likes 小红 in the seed: a like makes the pair
        tap(a, R.id.like);
        // pair_box distinguishes the matching popup from the membership popup shown earlier.
        waitFor(() -> popup() != null && popup().getContentView().findViewById(R.id.pair_box) != null);
        PopupWindow matching = popup();
        // Logs into chat as user 2 so the popup's send can go through, and the message lands in
        // conversation "user6".
        chatLogin("2");
        ((EditText) matching.getContentView().findViewById(R.id.pair_edit_text)).setText("你好小芳");
        tap(matching.getContentView().findViewById(R.id.pair_send_msg));
        assertEquals("你好小芳", last("user6"));
        waitFor(() -> !matching.isShowing());
    }

    /**
     * The callbacks do nothing, so a failed login shows only in a later send.
     */
    static void chatLogin(String userId) {
        MagappChatCore.getInstance().getLoginService().login(userId, "token", new LoginStateCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Fetches the type 1 conversation, creating it if needed. Returns the newest message's
     * content, or null when it has none.
     */
    static String last(String conversation) {
        List<MagappChatConversation.Message> messages = MagappChatCore.getInstance().getConversationService()
                .createConversatinIfNotExist(conversation, 1).getMessages();
        return messages.isEmpty() ? null : messages.get(messages.size() - 1).content;
    }

    @Test
    public void theMatchPageRefusesAnEmptyMessageAndSendsTheFirstOneThroughTheChat() {
        // The match page is built directly for user 3 with an empty picture URL.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), MeetPairSuccessActivity.class).putExtra("userId", "3").putExtra("picUrl", "");
        MeetPairSuccessActivity a = Robolectric.buildActivity(MeetPairSuccessActivity.class, it).setup().get();
        // Logged out, an empty message is refused first. A non-empty one fails with the retry
        // toast, and the page still finishes.
        MagappChatCore.getInstance().logout();
        tap(a, R.id.pair_send_msg);
        assertEquals("消息不可为空", ShadowToast.getTextOfLatestToast());
        a.pairEditTextV.setText("你好阿强");
        tap(a, R.id.pair_send_msg);
        assertEquals("消息发送失败，请重试", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());

        a = Robolectric.buildActivity(MeetPairSuccessActivity.class, it).setup().get();
        // After logging in as user 1, the message lands in "user3", and the page finishes.
        chatLogin("1");
        a.pairEditTextV.setText("你好阿强");
        tap(a, R.id.pair_send_msg);
        assertEquals("你好阿强", last("user3"));
        assertTrue(a.isFinishing());
    }

    /** Edits a row of the meet profile through its editor. */
    static void edit(MeetEditInfoActivity a, int row, String value) {
        // The dialog's own view must be the EditText that takes the value. The positive button
        // then saves it.
        tap(a, row);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(value);
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void theMeetProfileSavesEachRowAndRefusesABadValue() {
        signIn(3, "token-xiaogang");
        MeetEditInfoActivity a = open("magappx://meetEdit", MeetEditInfoActivity.class);
        waitFor(() -> "阿强".equals(a.nickNameValueV.getText().toString()));
        // A height of 181 shows as "181cm" and is stored as "181".
        edit(a, R.id.height_box, "181");
        waitFor(() -> "181cm".equals(a.heightValueV.getText().toString()));
        assertEquals("181", profile("3").getString("height"));
        // A non-numeric weight is refused with a toast, and the seed value 75kg stays shown.
        edit(a, R.id.weight_box, "七十");
        waitFor(() -> "体重格式不对".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("75kg", a.weightValueV.getText().toString());
    }

    /**
     * Returns the live meet_users row, or null. The tests also change that row directly to seed
     * flags.
     */
    static JSONObject profile(String userId) {
        for (Object o : server.table("meet_users")) {
            if (userId.equals(((JSONObject) o).getString("user_id"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** Opens the privacy settings from the meet profile, as its privacy row does. */
    static FriendPrivacySettingActivity privacy(MeetEditInfoActivity edit) {
        // Waits for the privacy summary to load before tapping. The settings screen is built from
        // the started intent, and its result returns by hand.
        waitFor(() -> edit.privacySettingValueV.getText().length() > 0);
        tap(edit, R.id.privacy_setting_box);
        Intent it = shadowOf(edit).getNextStartedActivity();
        return Robolectric.buildActivity(FriendPrivacySettingActivity.class, it).setup().get();
    }

    @Test
    public void aMemberSetsPrivacyFlagsKeepingTheOthersAndTheProfileShowsThem() {
        signIn(3, "token-xiaogang");
        MeetArea.makeMember(server, "3");
        // is_hide_distance is set on the server first, so the distance switch must open checked.
        profile("3").put("is_hide_distance", "1");
        MeetEditInfoActivity edit = open("magappx://meetEdit", MeetEditInfoActivity.class);
        FriendPrivacySettingActivity a = privacy(edit);
        assertTrue(a.distanceV.isChecked());
        // The member's tap sets is_hide_online_time, and is_hide_distance keeps its value.
        tap(a, R.id.protect_eye);
        waitFor(() -> "1".equals(profile("3").getString("is_hide_online_time")));
        assertEquals("1", profile("3").getString("is_hide_distance"));
        a.finish();
        // Delivers the settings result against the original request intent. The summary then
        // counts two flags on.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(a).getResultIntent());
        assertEquals("已开启2项", edit.privacySettingValueV.getText().toString());
    }

    @Test
    public void aNonMemberGetsTheMembershipPopupForTheMemberFlagsAndFromTheServer() {
        MeetEditInfoActivity edit = open("magappx://meetEdit", MeetEditInfoActivity.class);
        FriendPrivacySettingActivity a = privacy(edit);
        tap(a, R.id.protect_eye);
        // A non-member's member-only switch stays off, and the membership popup shows.
        assertTrue(!a.protectEyeV.isChecked() && popup().isShowing());
        // the dynamics flag is for everyone
        tap(a, R.id.is_hide_dynamic);
        // is_hide_dynamic saves for everyone, and is_hide_online_time keeps "-1".
        waitFor(() -> "1".equals(profile("1").getString("is_hide_dynamic")));
        assertEquals("-1", profile("1").getString("is_hide_online_time"));
        // the server refuses a member flag a non-member still has on: the popup, whose button opens membership
        profile("1").put("is_list_hide", "1");
        // After reopening with is_list_hide on, the server refuses the dynamic flag. A new popup
        // shows, and its button opens the membership URL and finishes the settings screen.
        a = privacy(open("magappx://meetEdit", MeetEditInfoActivity.class));
        PopupWindow before = popup();
        tap(a, R.id.is_hide_dynamic);
        waitFor(() -> popup() != before && popup().isShowing());
        tap(popup().getContentView().findViewById(R.id.text));
        assertEquals("https://meet.example/h5/member/buy", shadowOf(a).getNextStartedActivity().getStringExtra("url"));
        assertTrue(a.isFinishing());
        // Puts is_list_hide back to its earlier value on the server row.
        profile("1").put("is_list_hide", "-1");
    }

    @Test
    public void theRankingsShowTheMostLikedAndTheMostPaired() {
        MeetRankListActivity a = open("magappx://meetRank", MeetRankListActivity.class);
        waitFor(() -> texts(a.getRootView()).contains("小芳"));
        // The likes board shows first, together with the sign-in prompt for a user who is not
        // signed in.
        assertTrue(texts(a.getRootView()).contains("相遇排行榜 · 喜欢榜"));
        assertTrue(texts(a.getRootView()).contains("登录后上榜"));
        // change_style switches to the pairs board, whose list includes user 3.
        tap(a, R.id.change_style);
        waitFor(() -> texts(a.getRootView()).contains("相遇排行榜 · 配对榜"));
        waitFor(() -> texts(a.getRootView()).contains("阿强"));
    }
}
