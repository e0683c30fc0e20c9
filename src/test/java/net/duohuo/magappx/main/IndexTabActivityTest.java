/*
 * Drives the launcher activity under Robolectric against the test server to check that its tab
 * list loads circle content ten rows a page, stops loading more once a page comes back short, and
 * reloads page one on a refresh or a pull-down. Each test waits for the first page, then adds a
 * row to the server's content table before asking again. The new row can only appear first if page
 * one was really fetched anew.
 */
package net.duohuo.magappx.main;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class IndexTabActivityTest extends AppTest {

    @Test
    public void theLauncherListsTheCircleContentPageByPageAndRefreshes() {
        IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        final MagScollerRecyclerView list = (MagScollerRecyclerView) activity.findViewById(R.id.list);
        final RecyclerView.Adapter rows = activity.getTab().getRecycleAdapter();
        // Ten rows is one full page, and the first row must be both in the adapter and drawn on
        // screen.
        waitFor(() -> rows.getItemCount() == 10);
        assertEquals("圈子内容 23", activity.getTab().getRecycleAdapter().getItem(0).getString("title"));
        assertTrue(texts(list).contains("圈子内容 23"));

        // Scrolling to the last row asks for the next page: 10 + 10 = 20, and because that page
        // was full the list must still expect more.
        list.scrollToPosition(rows.getItemCount() - 1);
        waitFor(() -> rows.getItemCount() == 20);
        assertFalse(list.isNoMore());
        list.scrollToPosition(rows.getItemCount() - 1);
        // the third page brings 3 rows of the circle's 23: fewer than 10 ends load-more
        waitFor(() -> rows.getItemCount() == 23);
        assertTrue(list.isNoMore());

        JSONObject added = new JSONObject();
        added.put("id", 99);
        added.put("circle_id", "1");
        added.put("title", "新发布的内容");
        server.table("content").add(added);
        // The refresh is asked only once the list is back on top.
        list.scrollToPosition(0);
        waitFor(list::isOnTop);
        activity.getTab().refresh();
        // Afterwards the list drops back to page one's ten rows, led by the new row with id 99,
        // and the no-more flag is reset so loading can go on.
        waitFor(() -> rows.getItemCount() == 10);
        assertEquals("新发布的内容", activity.getTab().getRecycleAdapter().getItem(0).getString("title"));
        assertFalse(list.isNoMore());
    }

    @Test
    public void aPullDownAtTheTopAsksForPageOneAgain() {
        IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        MagScollerRecyclerView list = (MagScollerRecyclerView) activity.findViewById(R.id.list);
        RecyclerView.Adapter rows = activity.getTab().getRecycleAdapter();
        waitFor(() -> rows.getItemCount() == 10);
        JSONObject added = new JSONObject();
        added.put("id", 98);
        added.put("circle_id", "1");
        added.put("title", "刚拉到的内容");
        server.table("content").add(added);

        // A hand-made pull-down: down at y=20, moves every 20 pixels from 40 to 300, then up at
        // 300, all while the list is at its top.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 20, 0));
        for (int y = 40; y <= 300; y += 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 50, 300, 0));
        waitFor(() -> "刚拉到的内容".equals(activity.getTab().getRecycleAdapter().getItem(0).getString("title")));
        // The last request must ask for page 1 through param p, and the list holds exactly one
        // page again.
        assertEquals("1", server.last.param("p"));
        assertEquals(10, rows.getItemCount());
    }
}
