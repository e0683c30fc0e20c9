/*
 * Checks three screens opened through app links: the interest tag list, the users of one tag
 * filtered by sex, and the notification switches. textIn finds a view by its exact text so the
 * test can tap it. open, row and signIn come from ContactsTest. Assertions read the views, the
 * server's recorded settings and the parameters of its last request.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static net.duohuo.magappx.chat.ContactsTest.open;
import static net.duohuo.magappx.chat.ContactsTest.row;
import static net.duohuo.magappx.chat.ContactsTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserListsTest extends AppTest {

    /**
     * Depth-first search in pre-order: the view itself first, then its children in index order,
     * returning the first TextView whose whole text equals text. A view that is neither a match
     * nor a ViewGroup ends the loop at once and yields null, as does a tree with no match.
     */
    public static TextView textIn(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textIn(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void interestTagsComeInRowsOfThreeAndATagOpensItsUsers() {
        signIn(1, "token-xiaoming");
        InterestSearchUserActivity activity = (InterestSearchUserActivity) open("magappx://findtaglist?type=1");
        ListView list = activity.findViewById(R.id.listview);
        row(list, "民谣");
        assertEquals("全部标签", activity.getTitle().toString());
        // 运动 has five tags: two rows, and no empty third one; 音乐 one row
        assertEquals(3, activity.adapter.getCount());
        // Group names appear as texts among their tags.
        assertTrue(texts(list).containsAll(Arrays.asList("运动", "跑步", "篮球", "游泳", "瑜伽", "骑行", "音乐", "摇滚")));
        // Tapping a tag starts LabelSearchUserActivity with the tag's id and the list's type as
        // string extras. Here type "1" comes from the link.
        textIn(list, "篮球").performClick();
        android.content.Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LabelSearchUserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("tag_id"));
        assertEquals("1", started.getStringExtra("type"));
    }

    @Test
    public void usersOfATagFilteredBySex() {
        Activity activity = open("magappx://finduserlist?tag_id=1&type=1");
        ListView list = activity.findViewById(R.id.listview);
        row(list, "小明");
        // The label wraps the tag name in quotes and spaces and is compared exactly, spaces
        // included.
        assertEquals(" “ 跑步 ” 标签", ((TextView) activity.findViewById(R.id.label)).getText().toString());
        activity.findViewById(R.id.screen).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The filter options carry no ids, so the option is found by text inside the dialog's
        // decor view.
        textIn(dialog.getWindow().getDecorView(), "女").performClick();
        // The male user leaving the list marks the filtered reload. The assertions then check that
        // the three female users are present and the other male user is absent.
        waitFor(() -> !texts(list).contains("小明"));
        assertTrue(texts(list).containsAll(Arrays.asList("小红", "丽丽", "晓雪")));
        assertFalse(texts(list).contains("阿强"));
        // Choosing the female option sends sex=2 in the request.
        assertEquals("2", server.last.param("sex"));
    }

    @Test
    public void notificationSwitchesShowAndSaveTheServersSettings() {
        Activity activity = open("magappx://infoNotification");
        ToggleButton comment = activity.findViewById(R.id.comment_notify);
        ToggleButton praise = activity.findViewById(R.id.praice_notify);
        // The switches reflect the server settings only after loading. Waiting for the comment
        // switch first makes the checks on the other two valid.
        waitFor(comment::isChecked);
        assertTrue(praise.isChecked());
        assertFalse(((ToggleButton) activity.findViewById(R.id.weather_notify)).isChecked());
        // The settings row is read once. The waits below rely on the server updating this same
        // object in place.
        JSONObject saved = server.state.getJSONObject("chat").getJSONArray("settings").getJSONObject(0);
        // Each tap flips one switch and saves it: comment from on to 0, privacy_chat to 1, praise
        // to 0.
        comment.performClick();
        waitFor(() -> saved.getIntValue("comment_notify") == 0);
        activity.findViewById(R.id.privacy_chat).performClick();
        waitFor(() -> saved.getIntValue("privacy_chat") == 1);
        praise.performClick();
        waitFor(() -> saved.getIntValue("praise_notify") == 0);
        // attention_notify was never touched and is still 1, so each save left the other fields as
        // they were.
        assertEquals(1, saved.getIntValue("attention_notify"));
    }
}
