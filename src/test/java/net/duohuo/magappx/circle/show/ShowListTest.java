/*
 * Robolectric tests for a show circle: its tabs and posts, applauding and opening a post,
 * switching to the hottest tab, joining and leaving, sharing, posting, and the head tab bar's cap
 * of four labels. Links are opened from the main IndexTabActivity, and start checks that the
 * expected screen class is the one started before building it. tap runs the main looper after each
 * click, so work the click posted is done before the test reads views or server tables through
 * post and isFan.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.ShareAction;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.dataview.ShowListHeadTab;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShowListTest extends AppTest {

    /** Opens an app link from the main screen, as the app does, and starts the screen it names. */
    static <T extends Activity> T open(Class<T> cls, String link) {
        // The link is opened from the main tab screen, and its shadow records the Intent rather
        // than launching it.
        Activity index = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        UrlScheme.toUrl(index, link);
        return start(cls, shadowOf(index).getNextStartedActivity());
    }

    static <T extends Activity> T start(Class<T> cls, Intent started) {
        // A link routed to another screen fails here, with both class names shown.
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(cls, started).setup().get();
    }

    /** Picks the first platform of the share sheet just shown. */
    static ShareAction shared() {
        // The first child of the share popup's content is the first platform; ShareAction.last
        // records what was shared.
        tap(((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0));
        return ShareAction.last;
    }

    /** A tap, then the main thread runs what it posted (ButterKnife's taps wait for that). */
    static void tap(View view) {
        view.performClick();
        // Idling the main looper runs what the click posted, so its effects are in place when tap
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void signIn(int userId, String token) {
        UserPreference user = Ioc.get(UserPreference.class);
        user.userId = userId;
        user.token = token;
        user.commit();
    }

    static JSONObject post(String id) {
        // Linear scan of show_posts by id; null when no post has it.
        for (Object o : server.table("show_posts")) {
            if (id.equals(((JSONObject) o).getString("id"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    static boolean isFan(String circleId, String userId) {
        for (Object o : server.table("show_circle_fans")) {
            JSONObject fan = (JSONObject) o;
            // A fan row counts only when both the circle and the user match.
            if (circleId.equals(fan.getString("circle_id")) && userId.equals(fan.getString("user_id"))) {
                return true;
            }
        }
        return false;
    }

    ShowListActivity openCircle() {
        ShowListActivity activity = open(ShowListActivity.class, "magappx://showList?circleId=1");
        // Waits until the current tab's list exists and its first row shows more than three texts,
        // as a post row does, so tests can use it at once.
        waitFor(() -> activity.getCurrentFragment() != null && activity.getCurrentFragment().getListView() != null
                && activity.getCurrentFragment().getListView().getChildCount() > 0
                && texts(activity.getCurrentFragment().getListView().getChildAt(0)).size() > 3);
        return activity;
    }

    @Test
    public void theCircleShowsItsTabsAndPostsAndARowApplaudsAndOpensThePost() {
        signIn(3, "token-xiaogang");
        ShowListActivity activity = openCircle();
        assertEquals("摄影圈", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        assertEquals(Arrays.asList("最新", "最热"), texts(activity.headTab.getTabs()));
        MagListView newest = activity.getCurrentFragment().getListView();
        View row = newest.getChildAt(0);
        // The row's texts must come in exactly this order, from author and time through the share
        // and comment labels.
        assertEquals(Arrays.asList("大伟", "2024-05-04 16:00", "街角的猫", "摄影圈 #随手拍#", "分享", "评论"), texts(row));

        View zan = row.findViewById(R.id.zan);
        tap(zan);
        // The applause state is read from the content description; each tap adds or removes user
        // 3's id in post 5's applauds.
        waitFor(() -> "已赞".equals(zan.getContentDescription()));
        assertTrue(post("5").getJSONArray("applauds").contains("3"));
        assertEquals("1", ((TextView) row.findViewById(R.id.applauds_count)).getText().toString());
        tap(zan);
        waitFor(() -> "赞".equals(zan.getContentDescription()));
        assertFalse(post("5").getJSONArray("applauds").contains("3"));

        tap(row);
        // Tapping the row opens ShowDetailActivity with the post id 5.
        assertEquals("5", start(ShowDetailActivity.class, shadowOf(activity).getNextStartedActivity()).getIntent().getStringExtra("id"));

        // the second tab: the most applauded first, with its last comments
        tap(((ViewGroup) ((ViewGroup) activity.headTab.getTabs()).getChildAt(1)).getChildAt(0));
        assertEquals(1, activity.viewPager.getCurrentItem());
        MagListView hottest = activity.getCurrentFragment().getListView();
        waitFor(() -> hottest.getChildCount() > 0 && texts(hottest.getChildAt(0)).contains("周末去爬山了"));
        assertTrue(texts(hottest.getChildAt(0)).containsAll(Arrays.asList("2", "阿强：风景真好", "丽丽：下次带上我")));
    }

    @Test
    public void joinLeaveShareAndPostFromTheCircle() {
        signIn(3, "token-xiaogang");
        ShowListActivity activity = openCircle();
        // User 3 starts as a fan of circle 1; leaving and rejoining is checked against the fan
        // table each time.
        assertEquals("已加入", activity.joinV.getContentDescription());
        tap(activity.joinV);
        waitFor(() -> "加入".equals(activity.joinV.getContentDescription()));
        assertFalse(isFan("1", "3"));
        tap(activity.joinV);
        waitFor(() -> "已加入".equals(activity.joinV.getContentDescription()));
        assertTrue(isFan("1", "3"));

        tap(activity.shareV);
        ShareAction share = shared();
        assertEquals("拍下身边的美好 magappx://showList?circleId=1", share.text + " " + share.targetUrl);

        // The floating button opens ShowPostActivity for circle 1.
        tap(activity.findViewById(R.id.floatButton));
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("1", post.getStringExtra("circle_id"));
    }

    @Test
    public void theTabBarKeepsOneTabALabelUpToFour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Zero, one, three and five labels give 0, 1, 3 and 4 slots, since at most four are shown.
        String[][] labels = {{}, {"最新"}, {"最新", "最热", "精华"}, {"a", "b", "c", "d", "e"}};
        for (String[] tab : labels) {
            ShowListHeadTab head = new ShowListHeadTab(activity, tab);
            ViewGroup tabs = (ViewGroup) head.getTabs();
            assertEquals(Math.min(4, tab.length), tabs.getChildCount());
            assertEquals(Arrays.asList(tab).subList(0, Math.min(4, tab.length)), texts(tabs));
            // choosing the last label, then tapping the last slot shown, underlines that slot
            head.setTab(tab.length - 1);
            if (tabs.getChildCount() > 0) {
                ViewGroup last = (ViewGroup) tabs.getChildAt(tabs.getChildCount() - 1);
                last.getChildAt(0).performClick();
                assertEquals(View.VISIBLE, last.getChildAt(1).getVisibility());
            }
        }
    }
}
