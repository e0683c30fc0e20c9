/*
 * Drives the show-post screens end to end against the stub server: a post's reward list, paying a
 * reward, and writing a long post. Each test signs in as user 1, opens a screen through
 * Robolectric, then polls the views with waitFor until the stub server's answers are on screen.
 * Some assertions read back the server's tables ("orders", "show_posts") to check what the app
 * sent. Restarting an activity through its controller stands in for coming back from another
 * screen, which makes the post load again.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.RichContentEditBox;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.CardArea;

import static net.duohuo.magappx.circle.show.ShowListTest.open;
import static net.duohuo.magappx.circle.show.ShowListTest.signIn;
import static net.duohuo.magappx.circle.show.ShowListTest.start;
import static net.duohuo.magappx.circle.show.ShowListTest.tap;
import static net.duohuo.magappx.main.user.UserListsTest.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShowPostTest extends AppTest {

    /**
     * Reads a TextView's current text by id; a cast failure here means the id is not a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aPostShowsSixRewardsThenAllOnTheToggleAndStartsFoldedWhenShownAgain() {
        signIn(1, "token-xiaoming");
        ActivityController<ShowDetailActivity> controller = Robolectric.buildActivity(ShowDetailActivity.class,
                new Intent().putExtra("id", "1")).setup();
        ShowDetailActivity activity = controller.get();
        LinearLayout rewards = (LinearLayout) activity.findViewById(R.id.reward_layout);
        // Seven children means six reward rows plus the toggle row at the end.
        waitFor(() -> rewards.getChildCount() == 7);
        assertEquals("周末去爬山了", text(activity, R.id.content));
        assertEquals("喜欢就打赏一下", text(activity, R.id.reward_tips));
        // the largest first, crowned
        assertEquals(Arrays.asList("小芳", "打赏王", "太美了", "8.88", "2024-05-01 10:20"), texts(rewards.getChildAt(0)));
        // Index 6 is the toggle row, which names the total count of rewarders, eight here, while
        // only six are listed.
        assertEquals(Arrays.asList("共有8位网友打赏"), texts(rewards.getChildAt(6)));
        tap(rewards.getChildAt(6));
        // After the toggle, all eight rewards are listed above the toggle row, so there are nine
        // children.
        assertEquals(9, rewards.getChildCount());
        assertEquals("小杰", texts(rewards.getChildAt(7)).get(0));

        // back from another screen the post loads again: folded, and the toggle opens it
        controller.pause().stop().restart().start().resume();
        waitFor(() -> rewards.getChildCount() == 7);
        tap(rewards.getChildAt(6));
        assertEquals(9, rewards.getChildCount());

        tap(activity.findViewById(R.id.reward_pay));
        // The reward dialog is looked up through ShadowDialog because it is not part of the
        // activity's own view tree.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList("现金", "1元", "10元")));
    }

    @Test
    public void aRewardIsOrderedAndPaidWithTheWalletAndListedOncePaid() {
        signIn(1, "token-xiaoming");
        ActivityController<ShowDetailActivity> controller = Robolectric.buildActivity(ShowDetailActivity.class,
                new Intent().putExtra("id", "3")).setup();
        ShowDetailActivity activity = controller.get();
        waitFor(() -> "又去了一次山顶".equals(text(activity, R.id.content)));
        tap(activity.findViewById(R.id.reward_pay));
        tap(textIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "5元"));
        // The stub server does not mark the order paid, so the app reports it as unpaid; the order
        // row is still written.
        waitFor(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray orders = server.table("orders");
        // The last row of the orders table is the order this tap just placed.
        JSONObject order = orders.getJSONObject(orders.size() - 1);
        assertEquals("5.00", order.getString("money"));

        // Marking the order paid on the server and then restarting the screen makes the reload
        // list the new reward.
        CardArea.markPaid(server, order.getString("order_id"));
        controller.pause().stop().restart().start().resume();
        LinearLayout rewards = (LinearLayout) activity.findViewById(R.id.reward_layout);
        // The newest reward, 5.00 from user 1, is expected in the first row.
        waitFor(() -> rewards.getChildCount() > 0 && texts(rewards.getChildAt(0)).contains("5.00"));
        assertEquals("小明", texts(rewards.getChildAt(0)).get(0));
    }

    @Test
    public void aLongPostIsWrittenWithTopicAtAndFaceThenPostedAndListed() {
        signIn(1, "token-xiaoming");
        LongContentPostAcitivity activity = open(LongContentPostAcitivity.class,
                "magappx://longcontentPost?circleId=2&jumpTo=magappx%3A%2F%2FshowList%3FcircleId%3D2");
        View send = activity.findViewById(R.id.post_send);
        tap(send);
        // Send checks the title before the body, so an empty form fails on the title first.
        assertEquals("请输入标题", text(activity, R.id.show_toast));
        ((EditText) activity.findViewById(R.id.title)).setText("家乡的年味");
        tap(send);
        assertEquals("请输入正文", text(activity, R.id.show_toast));

        RichContentEditBox box = (RichContentEditBox) activity.findViewById(R.id.rich_content_box);
        EditText first = (EditText) box.getChildAt(0);
        first.setText("腊肉香肠");
        // The caret has to sit at the end of the text so that the face and the mention are
        // inserted after "腊肉香肠".
        first.setSelection(first.length());
        tap(activity.findViewById(R.id.face));
        ViewGroup faces = (ViewGroup) activity.findViewById(R.id.facelayout);
        tap(faces.getChildAt(0));
        tap(activity.findViewById(R.id.at));
        Intent at = shadowOf(activity).getNextStartedActivity();
        assertEquals(AtFansActivity.class.getName(), at.getComponent().getClassName());
        // The mention screen's result is handed back by hand, carrying the chosen name as the
        // "name" extra.
        shadowOf(activity).receiveResult(at, Activity.RESULT_OK, new Intent().putExtra("name", "小红"));
        // addContent adds a second text block to the rich box, which becomes child 1.
        tap(activity.findViewById(R.id.addContent));
        ((EditText) box.getChildAt(1)).setText("年夜饭");

        tap(activity.findViewById(R.id.topic));
        ViewGroup topics = (ViewGroup) activity.findViewById(R.id.sort_box);
        waitFor(() -> texts(topics).contains("#家乡美食#"));
        // The topic row is found by its label, since its position depends on the server's list.
        tap(topics.getChildAt(texts(topics).indexOf("#家乡美食#")));
        assertEquals("#家乡美食#", text(activity, R.id.topic_name));
        // Picking a topic hides the topic picker again.
        assertEquals(View.GONE, topics.getVisibility());

        tap(send);
        waitFor(activity::isFinishing);
        List<Object> posts = server.table("show_posts");
        JSONObject posted = (JSONObject) posts.get(posts.size() - 1);
        assertEquals("家乡的年味", posted.getString("title"));
        // Text blocks are joined with a newline, and the face and mention stay inline as "[微笑]"
        // and "@小红".
        assertEquals("腊肉香肠[微笑]@小红\n年夜饭", posted.getString("content"));
        assertEquals("2", posted.getString("topic_id"));
        assertEquals("2", posted.getString("circle_id"));
        assertEquals("1", posted.getString("user_id"));

        // then the circle's list opens, the new long post on top
        ShowListActivity list = start(ShowListActivity.class, shadowOf(activity).getNextStartedActivity());
        waitFor(() -> list.getCurrentFragment() != null && list.getCurrentFragment().getListView() != null
                && list.getCurrentFragment().getListView().getChildCount() > 0);
        MagListView rows = list.getCurrentFragment().getListView();
        waitFor(() -> texts(rows.getChildAt(0)).contains("家乡的年味"));
        assertTrue(texts(rows.getChildAt(0)).contains("美食圈 #家乡美食#"));
    }
}
