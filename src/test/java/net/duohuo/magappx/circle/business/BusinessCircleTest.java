/*
 * Robolectric tests for the business-circle screens: the info page of a forum or a circle, the
 * circle's page with its head, threads, join bar, share and details, the all-merchants list, and a
 * merchant's home with like, follow and dial. Screens are opened from app-scheme links through
 * open, which hands the recorded Intent to start; later screens are started from the Intent a tap
 * recorded. signIn always acts as user 1, and has checks the server tables for rows of that same
 * user, so joins, likes and follows are verified on the server as well as on screen.
 */
package net.duohuo.magappx.circle.business;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.ShareAction;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BusinessCircleTest extends AppTest {

    /** The screen a link opens, started as Android would. */
    public static Activity open(String link) {
        // A blank host Activity is needed because UrlScheme.toUrl starts the target from one; its
        // shadow records the Intent rather than launching it.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(from, link);
        return start(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            // The component's class name is loaded and cast; the cast is unchecked, hence the
            // suppression.
            Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Always user 1 with a fixed token; has looks only at rows of user 1, so the two must stay in
     * step.
     */
    public static void signIn() {
        UserPreference user = Ioc.get(UserPreference.class);
        user.userId = 1;
        user.token = "token-xiaoming";
        user.commit();
    }

    public static boolean has(String table, String key, String value) {
        // True only for a row whose key equals value and whose user_id is "1"; value must not be
        // null.
        for (Object row : server.table(table)) {
            if (value.equals(((JSONObject) row).getString(key)) && "1".equals(((JSONObject) row).getString("user_id"))) {
                return true;
            }
        }
        return false;
    }

    static View root(Activity activity) {
        // The decor view spans the whole window, so texts sees the title bar and join bars as well
        // as the content.
        return activity.getWindow().getDecorView();
    }

    @Test
    public void businessInfoShowsAForumWithItsChildrenOrACircleWithItsJoinBar() {
        // With both fid and circle_id and type_share 1, the forum is shown with its child boards;
        // no user is signed in here.
        Activity forum = open("magappx://businessInfo?fid=10&circle_id=11&type_share=1");
        waitFor(() -> texts(root(forum)).contains("二手转让"));
        assertTrue(texts(root(forum)).containsAll(Arrays.asList("城南论坛", "加入", "子版块", "美食分享")));

        signIn();
        // With only circle_id and type_share 4 the circle is shown; user 1 starts as a fan of
        // circle 12, so the first tap leaves and the second rejoins, each checked in
        // show_circle_fans.
        Activity circle = open("magappx://businessInfo?circle_id=12&type_share=4");
        waitFor(() -> texts(root(circle)).contains("已加入"));
        assertTrue(texts(root(circle)).contains("老街"));
        // The join control is the second child of show_top.
        View join = ((ViewGroup) circle.findViewById(R.id.show_top)).getChildAt(1);
        join.performClick();
        waitFor(() -> texts(join).contains("加入"));
        assertFalse(has("show_circle_fans", "circle_id", "12"));
        join.performClick();
        waitFor(() -> texts(join).contains("已加入"));
        assertTrue(has("show_circle_fans", "circle_id", "12"));
    }

    @Test
    public void theBusinessCircleShowsItsHeadAndThreadsJoinsLeavesAndOpensItsDetails() {
        signIn();
        BusinessListActivity activity = (BusinessListActivity) open("magappx://businessCircle?circle_id=11");
        waitFor(() -> texts(root(activity)).contains("吃喝玩乐都在城南"));
        assertTrue(texts(root(activity)).containsAll(Arrays.asList("城南商圈", "加入", "美食", "茶饮",
                "全部商家", "小张面馆", "李记茶铺", "满50减10  堂食外带均可", "拉面第二碗半价  限堂食", "奶茶买一送一  周一至周五")));
        // Before any tap the circle holds ten adapter entries, and bussiness_layout is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.bussiness_layout).getVisibility());
        assertEquals(10, activity.adapter.getCount());

        activity.findViewById(R.id.join).performClick();
        waitFor(() -> texts(activity.findViewById(R.id.join)).contains("已加入"));
        assertTrue(has("show_circle_fans", "circle_id", "11"));
        activity.findViewById(R.id.join).performClick();
        waitFor(() -> texts(activity.findViewById(R.id.join)).contains("加入"));
        assertFalse(has("show_circle_fans", "circle_id", "11"));

        // The second title action opens the share popup, and its first child picks a platform;
        // ShareAction.last then holds the title and link that were shared.
        activity.findViewById(R.id.navi_action_second).performClick();
        ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0).performClick();
        assertEquals("城南商圈 https://app.example/share/circle/11", ShareAction.last.title + " " + ShareAction.last.targetUrl);
        // An always-true wait gives pending work a turn before the next tap, as the forum test
        // does for the tap debounce.
        waitFor(() -> true);
        // the details go through the UrlSchemeProxy builder (typeShare) and show the circle
        activity.findViewById(R.id.navi_action_third).performClick();
        // The third action starts the info screen directly, so its Intent is built into the next
        // screen.
        Activity info = start(shadowOf(activity).getNextStartedActivity());
        waitFor(() -> texts(root(info)).contains("城南商圈"));
    }

    @Test
    public void aCircleWithoutRecommendedMerchantsStillShowsItsCoupons() {
        // Circle 12 has no recommended merchants: their strip is hidden while the coupon box still
        // shows.
        Activity activity = open("magappx://businessCircle?circle_id=12");
        waitFor(() -> texts(root(activity)).contains("购书满100减20"));
        assertEquals(View.GONE, activity.findViewById(R.id.pic_scroll_item).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.couponBox).getVisibility());
    }

    @Test
    public void allMerchantsListsTheCirclesMerchantsAndATapOpensTheMerchantsHome() {
        Activity circle = open("magappx://businessCircle?circle_id=11");
        waitFor(() -> texts(root(circle)).contains("全部商家"));
        circle.findViewById(R.id.all_merchant).performClick();
        Activity all = start(shadowOf(circle).getNextStartedActivity());
        ListView list = (ListView) all.findViewById(R.id.listview);
        waitFor(() -> texts(list).contains("李记茶铺"));
        assertTrue(texts(list).containsAll(Arrays.asList("小张面馆", "手工拉面，现煮现卖", "面食", "老字号",
                "城南路 1 号", "12喜欢", "1.2km", "茶饮", "3喜欢")));
        // each coloured chip has its own background: one chip's colour does not spread to another
        View first = list.getChildAt(0).findViewById(R.id.topic_flow_layout);
        View second = list.getChildAt(1).findViewById(R.id.topic_flow_layout);
        assertNotSame(((ViewGroup) first).getChildAt(0).getBackground().getConstantState(),
                ((ViewGroup) second).getChildAt(0).getBackground().getConstantState());

        list.getChildAt(0).performClick();
        // A merchant row opens UserHomeActivity, and once built it shows the merchant's phone and
        // name.
        Intent home = shadowOf(all).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        Activity user = start(home);
        waitFor(() -> texts(root(user)).contains("0571-88880001"));
        assertTrue(texts(root(user)).contains("小张面馆"));
    }

    @Test
    public void theMerchantsHomeShowsItAndLikesFollowsAndDials() {
        signIn();
        // The like count goes 12, 13, 12 across two taps; following the merchant writes and then
        // deletes a show_circle_fans row for circle 13.
        Activity home = open("magappx://userBussinessHome?user_id=101");
        waitFor(() -> texts(root(home)).contains("12喜欢"));
        assertTrue(texts(root(home)).containsAll(Arrays.asList("小张面馆", "营业时间 09:00-21:00", "面食",
                "0571-88880001", "城南路 1 号", "满50减10", "拉面第二碗半价", "手工拉面，现煮现卖", "关注")));

        home.findViewById(R.id.like_view).performClick();
        waitFor(() -> texts(root(home)).contains("13喜欢"));
        assertTrue(has("merchant_likes", "merchant_id", "101"));
        home.findViewById(R.id.like_view).performClick();
        waitFor(() -> texts(root(home)).contains("12喜欢"));

        home.findViewById(R.id.guanzhu_layout).performClick();
        waitFor(() -> texts(root(home)).contains("已关注"));
        assertTrue(has("show_circle_fans", "circle_id", "13"));
        home.findViewById(R.id.guanzhu_layout).performClick();
        waitFor(() -> !texts(root(home)).contains("已关注"));
        assertFalse(has("show_circle_fans", "circle_id", "13"));

        // The phone row starts ACTION_DIAL with a tel: URI, which only opens the dialer with the
        // number.
        home.findViewById(R.id.phone_layout).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88880001", dial.getDataString());

        // An unknown merchant id leaves the home unfilled and shows a toast.
        open("magappx://userBussinessHome?user_id=999");
        waitFor(() -> "商家不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
