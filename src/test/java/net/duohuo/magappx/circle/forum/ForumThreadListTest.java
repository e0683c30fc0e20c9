/*
 * Robolectric tests for a forum's thread list: the normal list with picture layout, tap-to-open
 * and read marking that outlasts reopening the list, and a friend-style list whose thumbs-up
 * applauds and takes it back. Opening links, signing in and server checks come from
 * BusinessCircleTest. The local row helper scrolls the list itself while it looks for the text.
 */
package net.duohuo.magappx.circle.forum;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.common.web.CommonWebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static net.duohuo.magappx.circle.business.BusinessCircleTest.has;
import static net.duohuo.magappx.circle.business.BusinessCircleTest.open;
import static net.duohuo.magappx.circle.business.BusinessCircleTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ForumThreadListTest extends AppTest {

    /** The row of the list that shows the text, scrolled to. */
    static View row(ListView list, String text) {
        // A one-element array lets the lambda hand the found view back out.
        View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            // Each failed check moves the first visible position down by one. The min keeps the
            // selection at or below the last index, getCount() - 1.
            list.setSelection(Math.min(list.getCount() - 1, list.getFirstVisiblePosition() + 1));
            return false;
        });
        return found[0];
    }

    @Test
    public void theNormalListShowsTheForumsThreadsAndATapOpensOneAndMarksItRead() {
        Activity activity = open("magappx://forumThreadList?fid=10");
        ListView list = (ListView) activity.findViewById(R.id.listview);
        waitFor(() -> "城南论坛".equals(activity.getTitle().toString()));
        View twoPics = row(list, "城南帖子 10");
        // a thread with two pictures shows its first one large
        String big = String.valueOf(((SimpleDraweeView) twoPics.findViewById(R.id.pic)).getController());
        assertTrue(big, big.contains("t10_1.png"));
        assertFalse(big.contains("t10_2.png"));

        View read = row(list, "城南帖子 9");
        assertTrue(texts(read).contains("阿明 27阅读"));
        read.performClick();
        // Tapping a thread opens it in CommonWebActivity, with the thread page URL for tid 9 as
        // the url extra.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.example/mag/circle/v1/forum/threadViewPage?tid=9", web.getStringExtra("url"));
        TextView title = (TextView) read.findViewById(R.id.title);
        // Once read, the title turns grey_light.
        waitFor(() -> title.getCurrentTextColor() == activity.getResources().getColor(R.color.grey_light));

        // read stays read when the list opens again
        Activity again = open("magappx://forumThreadList?fid=10");
        View shown = row((ListView) again.findViewById(R.id.listview), "城南帖子 9");
        assertEquals(again.getResources().getColor(R.color.grey_light), ((TextView) shown.findViewById(R.id.title)).getCurrentTextColor());
        assertEquals(Color.parseColor("#333333"), ((TextView) row((ListView) again.findViewById(R.id.listview), "城南帖子 8").findViewById(R.id.title)).getCurrentTextColor());

        // An unknown forum id shows a toast.
        open("magappx://forumThreadList?fid=99");
        waitFor(() -> "版块不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theFriendListsThumbsUpApplaudsAndTakesItBack() {
        signIn();
        Activity activity = open("magappx://forumThreadList?fid=20");
        View thread = row((ListView) activity.findViewById(R.id.listview), "老街的老照片");
        // The top of the row opens thread 14's page.
        thread.findViewById(R.id.top).performClick();
        assertEquals("https://app.example/mag/circle/v1/forum/threadViewPage?tid=14",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        TextView count = (TextView) thread.findViewById(R.id.pic_zan);
        assertEquals("0", count.getText().toString());
        // a tap is taken once the one before is done (the bindings' debounce)
        waitFor(() -> true);
        // Each tap flips the applause of user 1: the count goes 0, 1, 0, and a thread_applauds row
        // for tid 14 is added and then removed.
        thread.findViewById(R.id.thumbs_up).performClick();
        waitFor(() -> "1".equals(count.getText().toString()));
        assertTrue(has("thread_applauds", "tid", "14"));
        thread.findViewById(R.id.thumbs_up).performClick();
        waitFor(() -> "0".equals(count.getText().toString()));
        assertFalse(has("thread_applauds", "tid", "14"));
    }
}
