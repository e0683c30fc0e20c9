/*
 * Robolectric tests for the contact screens: friend requests, fans and follows, the blacklist and
 * the member list. Each test opens a screen from an app-scheme link, works its views, and then
 * checks both the shown text and the server's chat tables. The static helpers carry the shared
 * steps. intentOf and open turn a link into a started screen. signIn sets who the requests go out
 * as. row and opened find rows and read the screen a tap started. chat, chatRow and addApply read
 * or change the server tables, and tests use them before or between requests.
 */
package net.duohuo.magappx.chat;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.BlackListActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContactsTest extends AppTest {

    /** The Intent the app makes of an app-scheme link. */
    public static Intent intentOf(String link) {
        // UrlScheme.toUrl starts its target from an Activity, so a blank host is built; its shadow
        // records the started Intent instead of launching it.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(from, link);
        // This pops the recorded Intent; if the link started nothing it is null, and open then
        // fails on getComponent.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Opens an app-scheme link as the app does and starts the screen it names. */
    public static Activity open(String link) {
        Intent started = intentOf(link);
        try {
            // The screen is built with the link's Intent so it sees the link's extras, and setup
            // takes it through create, start and resume before it is returned.
            return Robolectric.buildActivity((Class<Activity>) Class.forName(started.getComponent().getClassName()), started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Sets the user id and token on the UserPreference that Ioc hands out and commits them, so the
     * screens opened afterwards act as that user.
     */
    public static void signIn(int userId, String token) {
        UserPreference user = Ioc.get(UserPreference.class);
        user.userId = userId;
        user.token = token;
        user.commit();
    }

    /** The shown row of the list that holds the text. */
    public static View row(ListView list, String text) {
        // The list fills after the screen opens, so this waits first. The loop then looks only at
        // child views now laid out, and a text held by no shown child ends in the AssertionError
        // carrying that text.
        waitFor(() -> texts(list).contains(text));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text);
    }

    static String opened(Activity activity, Class<?> screen, String extra) {
        // Pops the next started Intent, checks that it targets the given screen, and returns its
        // string extra, or null if the extra is absent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started.getStringExtra(extra);
    }

    /** A table of the server's chat state (tests touch it between requests only). */
    public static JSONArray chat(String table) {
        // The blacklist test removes rows through this array, and addApply adds rows through it,
        // to change what the server answers next.
        return server.state.getJSONObject("chat").getJSONArray(table);
    }

    static JSONObject chatRow(String table, String key, String value) {
        // Linear scan returning the first row whose key, read as a string, equals value; null when
        // none does. value must not be null.
        for (Object row : chat(table)) {
            if (value.equals(((JSONObject) row).getString(key))) {
                return (JSONObject) row;
            }
        }
        return null;
    }

    static void addApply(int friendId) {
        // Appends a request from friendId to user 3; its content embeds friendId, so rows can be
        // found by content.
        chat("applies").add(JSONObject.parseObject("{friend_id:" + friendId + ",to_id:3,content:'第" + friendId + "个申请'}"));
    }

    @Test
    public void friendRequestsAgreeOneAndTheListReloads() {
        Activity activity = open("magappx://chatApply");
        ListView list = activity.findViewById(R.id.listSlideView);
        assertTrue(texts(row(list, "丽丽")).contains("你好，交个朋友"));
        row(list, "丽丽").findViewById(R.id.agree).performClick();
        waitFor(() -> !texts(list).contains("丽丽"));
        // Agreeing must drop the row and leave a friends row for friend 4 whose owner is user 1.
        assertEquals("1", chatRow("friends", "friend_id", "4").getString("user_id"));
        View wang = row(list, "老王");
        list.performItemClick(wang, list.getPositionForView(wang), 0);
        assertEquals("5", opened(activity, UserHomeActivity.class, "userId"));
    }

    @Test
    public void laterPagesOpenTheirOwnUsersAndAPullReloads() {
        // user 3 gets twelve requests (two pages), from users 1..6 in turn, newest first
        signIn(3, "token-xiaogang");
        // i % 6 + 1 gives senders 1..6 twice; the first added, i = 0 from user 1, is the oldest.
        for (int i = 0; i < 12; i++) {
            addApply(i % 6 + 1);
        }
        Activity activity = open("magappx://chatApply");
        ListView list = activity.findViewById(R.id.listSlideView);
        // Each check scrolls to the end so the list asks for the second page, and it stops once
        // the adapter holds 13 entries: the twelve requests and one more. Position 12 is the
        // oldest request.
        waitFor(() -> {
            list.setSelection(list.getCount() - 1);
            return list.getAdapter().getCount() == 13;
        });
        // the 12th row (page 2) is the oldest request, from user 1
        View last = row(list, "第1个申请");
        list.performItemClick(last, 12, 0);
        assertEquals("1", opened(activity, UserHomeActivity.class, "userId"));

        // Added after loading, so only a reload of the first page can show it, as the newest
        // request.
        addApply(2);
        waitFor(() -> {
            // The pull gesture acts only when the list is at its top, so the list scrolls up until
            // position 0 is first.
            list.scrollListBy(-10000);
            return list.getFirstVisiblePosition() == 0;
        });
        long t = SystemClock.uptimeMillis();
        // Down at y 5, move to y 300, up there, 10 ms apart: a 295-pixel drag downward from the
        // top.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 300, 0));
        // the pull reloads the first page: the newest request (from 小红) on top
        waitFor(() -> texts(list).indexOf("刷新完成") == 0 && texts(list).indexOf("小红") == 1);
    }

    @Test
    public void fansAndFollowsPageTwentyWithTheCountInTheTitle() {
        signIn(1, "token-xiaoming");
        Activity fans = open("magappx://fanslist");
        ListView list = fans.findViewById(R.id.fans_listView);
        row(list, "晓雪");
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("小红", "老王")));
        assertEquals("粉丝(3)", fans.getTitle().toString());
        // The last request must have asked for 20 rows per page.
        assertEquals("20", server.last.param("step"));
        row(list, "老王").performClick();
        assertEquals("5", opened(fans, UserHomeActivity.class, "userId"));

        // The user_id in the link picks whose follows are listed, here user 3's, with a count of 1
        // in the title.
        Activity follows = open("magappx://followlist?user_id=3");
        row(follows.findViewById(R.id.fans_listView), "小红");
        assertEquals("关注(1)", follows.getTitle().toString());
    }

    @Test
    public void aLongPressAndTheConfirmTakeAUserOffTheBlacklist() {
        BlackListActivity activity = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        // removed elsewhere meanwhile: the server refuses and the row stays
        View wang = row(list, "老王");
        // The long press, called on the listener directly, brings up the confirm dialog. The
        // server row for user 5 is then removed before confirming, so the removal fails, the
        // failure toast shows and the row stays.
        list.getOnItemLongClickListener().onItemLongClick(list, wang, list.getPositionForView(wang), 0);
        chat("blacks").remove(chatRow("blacks", "black_id", "5"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "移除失败，请重试".equals(ShadowToast.getTextOfLatestToast()));

        // The second removal goes through: a success toast, the row leaves the list and the server
        // row for user 6 is gone.
        View xue = row(list, "晓雪");
        list.getOnItemLongClickListener().onItemLongClick(list, xue, list.getPositionForView(xue), 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "移除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> !texts(list).contains("晓雪"));
        assertEquals(null, chatRow("blacks", "black_id", "6"));
    }

    @Test
    public void memberListShowsOnlineThenNewestMembers() {
        Activity activity = open("magappx://activeUserList");
        ListView list = activity.findViewById(R.id.listview);
        row(list, "阿强");
        List<String> online = texts(list);
        assertTrue(online.indexOf("小明") < online.indexOf("阿强"));
        // This button switches the list to the newest members, ordered newest first, and the
        // member shown first before is no longer in it.
        activity.findViewById(R.id.nearby_people).performClick();
        waitFor(() -> texts(list).indexOf("晓雪") >= 0 && texts(list).indexOf("晓雪") < texts(list).indexOf("老王"));
        assertFalse(texts(list).contains("小明"));
    }
}
