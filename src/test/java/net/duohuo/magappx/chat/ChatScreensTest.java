/*
 * Robolectric tests of the chat screens against the stub server. They cover the letter thread
 * sending and polling for replies, and the assistant thread with its pull to load older messages,
 * its menu and its text input. They also cover the socket chat refusing to send before chat
 * sign-in, and the chat core test screen that logs in, makes conversations and opens the socket
 * chat. tap and type drive bound buttons and then drain the main looper, chatLogin signs in
 * through ChatTestActivity, and waitFor or waitLong run the main thread until answers show in the
 * views. The tests share the MagappChatCore instance, so some log out first.
 */
package net.duohuo.magappx.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.chat.activity.ChatTestActivity;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.chat.activity.MagSocketChatActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.web.CommonWebActivity;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static net.duohuo.magappx.chat.ContactsTest.chat;
import static net.duohuo.magappx.chat.ContactsTest.intentOf;
import static net.duohuo.magappx.chat.ContactsTest.open;
import static net.duohuo.magappx.main.user.UserListsTest.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChatScreensTest extends AppTest {

    /** Waits through a poll (the letter thread polls every 5 s of real time). */
    static void waitLong(BooleanSupplier condition) {
        // A first timeout is caught and the wait runs once more, which allows up to 10 s in all
        // and covers a 5 s poll.
        try {
            waitFor(condition);
        } catch (AssertionError e) {
            waitFor(condition);
        }
    }

    /** A tap, and the main thread runs on (the bound buttons take one tap at a time). */
    static void tap(View view) {
        view.performClick();
        // idle runs the posts the click queued, including the one that re-enables bound taps, so
        // the next tap is not dropped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int input, String text, int send) {
        ((EditText) activity.findViewById(input)).setText(text);
        // The text is set before the tap so the send handler reads it.
        tap(activity.findViewById(send));
    }

    /** Ends the spinner's animation, whose end tells the listener (an ended one draws one more frame). */
    static void endAnimations(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getAnimation() != null) {
                // Moving the start time far into the past makes the animation already finished at
                // the next draw.
                group.getChildAt(i).getAnimation().setStartTime(-100000);
            }
        }
        // An offscreen bitmap canvas, because nothing else draws the view tree during the test.
        Canvas canvas = new Canvas(Bitmap.createBitmap(800, 1600, Bitmap.Config.ARGB_8888));
        group.getRootView().draw(canvas);
        // The first pass finishes the animation and the second lets the ended one draw, which
        // reaches the listener.
        group.getRootView().draw(canvas);
    }

    static boolean shows(View thread, int position, String text) {
        ((RecyclerView) thread).scrollToPosition(position);
        return texts(thread).contains(text);
    }

    /** Signs in to the chat core through its screen. */
    static ChatTestActivity chatLogin(String userId, String token) {
        ChatTestActivity activity = Robolectric.buildActivity(ChatTestActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.userid)).setText(userId);
        type(activity, R.id.token, token, R.id.login);
        return activity;
    }

    @Test
    public void aLetterIsSentAndTheReplyComesWithTheNextPoll() {
        ActivityController<LetterChatActivity> controller = Robolectric.buildActivity(LetterChatActivity.class,
                intentOf("magappx://letterChat?uid=2&name=%E5%B0%8F%E7%BA%A2")).setup();
        LetterChatActivity activity = controller.get();
        ListView list = activity.findViewById(R.id.mail_chat_lv);
        waitFor(() -> texts(list).contains("周末一起跑步吧"));
        // The thread holds only the conversation with user 2, so another user's letter must not
        // appear.
        assertFalse(texts(list).contains("别人的私信"));
        // The send button starts out gone, yet type still fires it because performClick does not
        // check visibility.
        assertEquals(View.GONE, activity.findViewById(R.id.chat_bottom_send).getVisibility());
        type(activity, R.id.mail_chat_et, "好啊，几点？", R.id.chat_bottom_send);
        waitFor(() -> texts(list).contains("好啊，几点？"));
        // the reload after the send, once back, moves to the new last row
        waitFor(() -> list.getSelectedItemPosition() == list.getCount() - 1);
        // Adding under the server's lock keeps the poll from reading the messages table halfway
        // through the add.
        synchronized (server) { // the thread polls meanwhile
            chat("messages").add(JSONObject.parseObject("{user_id:2,to_user_id:1,content:'早上七点'}"));
        }
        waitLong(() -> {
            // Each pass reselects the last row, because a poll's reload may have added rows below
            // it.
            list.setSelection(list.getCount() - 1);
            return texts(list).contains("早上七点");
        });
        controller.destroy();
    }

    @Test
    public void theAssistantShowsItsThreadOlderOnAPullItsMenuAndTakesText() {
        Activity activity = open("magappx://assistant?id=1&name=%E7%A4%BE%E5%8C%BA%E5%8A%A9%E6%89%8B");
        View thread = activity.findViewById(R.id.chat_main_recyclerView);
        // the menu stands in for the input bar; the thread opens at its newest message
        waitFor(() -> texts(activity.findViewById(R.id.bottom_menu_layout)).contains("帮助") && texts(thread).contains("社区消息 12"));
        // Message 2 is older than the first loaded page and must not show yet.
        assertFalse(texts(thread).contains("社区消息 2"));
        // a pull at the top of the thread
        waitFor(() -> shows(thread, 0, "社区消息 3"));
        long t = SystemClock.uptimeMillis();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.chat_main_refresh);
        // The drag goes from y 10 to 600 in 30-pixel steps, a pull long enough to start a refresh,
        // and is then released.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int y = 30; y <= 600; y += 30) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 10, 600, 0));
        // Without ending the spinner's animation the refresh listener is never told, and no older
        // page would load.
        endAnimations(refresh);
        waitFor(() -> shows(thread, 0, "社区消息 2"));

        tap(textIn(activity.findViewById(R.id.customlayout), "帮助"));
        GridView grid = activity.findViewById(R.id.menu_gv);
        waitFor(() -> texts(grid).contains("常见问题"));
        // Taps the first menu entry, which must open the web screen on the help link.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.example/help", web.getStringExtra("url"));

        // Tapping the menu bar swaps it for the text input bar.
        tap(activity.findViewById(R.id.bottom_menu_layout));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.chat_ll_bottom).getVisibility());
        type(activity, R.id.mail_chat_et, "怎么报名活动？", R.id.chat_bottom_send);
        waitFor(() -> shows(thread, 9, "怎么报名活动？"));
    }

    @Test
    public void aSocketChatSendsOnlyWhenSignedInAndRefreshShowsWhatCame() {
        // The chat core is shared, so an earlier test may have left it signed in.
        MagappChatCore.getInstance().logout();
        Intent intent = new Intent().putExtra("id", "user2").putExtra("name", "小红");
        Activity activity = Robolectric.buildActivity(MagSocketChatActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        assertEquals("小红", activity.getTitle().toString());
        type(activity, R.id.et_input, "在吗", R.id.send);
        // Without chat sign-in the send is refused with a toast.
        assertEquals("发送失败，请先登录聊天", ShadowToast.getTextOfLatestToast());

        chatLogin("user1", "token-1");
        type(activity, R.id.et_input, "在吗", R.id.send);
        waitFor(() -> texts(list).contains("在吗"));
        // The reply is placed straight into the core's dispatcher for user2, and it shows only
        // after the refresh tap.
        MagappChatCore.getInstance().dispatcher.addMessage("user2", JSONObject.parseObject("{user_id:'user2',content:'在的'}"));
        tap(activity.findViewById(R.id.refreshok));
        waitFor(() -> texts(list).contains("在的"));
    }

    @Test
    public void sendOnTheChatCoreScreenOpensTheSocketChatWhereAPictureAndAClipAreSent() {
        ChatTestActivity core = chatLogin("user1", "token-1");
        type(core, R.id.touserid, "user3", R.id.send);
        Intent started = shadowOf(core).getNextStartedActivity();
        // The core screen's send starts the socket chat with type "1", and that intent is replayed
        // below.
        assertEquals("1", started.getStringExtra("type"));
        Activity activity = Robolectric.buildActivity(MagSocketChatActivity.class, started).setup().get();
        assertEquals("user3", activity.getTitle().toString());
        ListView list = activity.findViewById(R.id.listview);

        tap(activity.findViewById(net.duohuo.core.R.id.image));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PicPickAlbumActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra("single", false));
        // A cancelled pick adds nothing to the list.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(0, list.getCount());
        // The result extra is a JSON array of paths, and one path gives one picture message.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"/sdcard/a.jpg\"]"));
        waitFor(() -> texts(list).contains("[图片]"));

        tap(activity.findViewById(R.id.video));
        Intent record = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ShotVideoActivity.class.getName(), record.getComponent().getClassName());
        // A duration of 3000 ms is shown as 3" in the list.
        shadowOf(activity).receiveResult(record, Activity.RESULT_OK, new Intent().putExtra("video", "/sdcard/v.mp4").putExtra("duration", 3000L));
        waitFor(() -> texts(list).contains("[视频] 3\""));
        // In user3's conversation the clip is message 1, after the picture at 0, and it keeps both
        // its path and its duration.
        JSONObject clip = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user3", 1).getMessages().get(1).data;
        assertEquals("/sdcard/v.mp4", clip.getString("file"));
        assertEquals(3000L, clip.getLongValue("duration"));
    }

    @Test
    public void theChatCoreScreenLogsInMakesAndDeletesConversations() {
        MagappChatCore core = MagappChatCore.getInstance();
        core.logout();
        core.getConversationService().deleteAllConversation();
        ChatTestActivity activity = chatLogin("user1", "");
        // An empty token is refused with a toast, and the core stays logged out.
        assertEquals("userid or token is empty", ShadowToast.getTextOfLatestToast());
        assertFalse(core.isLogin());
        type(activity, R.id.token, "token-1", R.id.login);
        assertEquals("dengluchengong", ShadowToast.getTextOfLatestToast());
        long ping = core.getLastPing();
        // Sleeping 5 ms ensures the reconnect's ping time can be later than the recorded one.
        SystemClock.sleep(5);
        tap(activity.findViewById(R.id.reconnect));
        assertTrue(core.getLastPing() > ping);

        type(activity, R.id.touserid, "user2", R.id.extablish);
        type(activity, R.id.touserid, "group7", R.id.extablish_group);
        tap(activity.findViewById(R.id.conversation_list));
        Intent started = shadowOf(activity).getNextStartedActivity();
        Activity conversations = Robolectric.buildActivity(ConversationListActivity.class, started).setup().get();
        // The conversation list shows one text per conversation, in the order they were made.
        assertEquals(java.util.Arrays.asList("user2", "group7"), texts(conversations.getWindow().getDecorView()));

        tap(activity.findViewById(R.id.delete_all_conversation));
        tap(activity.findViewById(R.id.loginout));
        assertFalse(core.isLogin());
        // Deleting all conversations and then logging out leaves the core signed out with no
        // conversations.
        assertTrue(core.getConversationService().getAllConversations().isEmpty());
    }
}
