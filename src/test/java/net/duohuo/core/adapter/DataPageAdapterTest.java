/*
 * Robolectric tests of DataPageAdapter against the stub server. The first test pages a MagListView
 * through circle 1's rows ten at a time by tapping the load-more row, and checks row binding with
 * an adapter-wide value and item taps. It then checks that an empty page stops paging and that
 * refresh starts over from the first page. The second test checks that a cached adapter reports
 * the kept answer first and the network's answer after it. showEnd and tapMore drive the list
 * through selection and clicks, while waitFor runs the main thread until each answer lands.
 */
package net.duohuo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.common.view.MagListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DataPageAdapterTest extends AppTest {
    /**
     * Both tests page this endpoint, which the stub answers from its content table.
     */
    static final String URL = "https://site.example/mag/circle/v2/show/contentVideo";

    /** A row: the item's title and the adapter's "mark". */
    public static class Row extends DataView<JSONObject> {
        public Row(Context context) {
            super(context);
            // The root is a bare TextView, so texts() on the list sees one string per row.
            setView(new TextView(context));
        }

        /**
         * get("mark") reads the value set with adapter.set, so with a mark of "!" a row shows its
         * title followed by "!".
         */
        @Override
        public void bindView(JSONObject data) {
            ((TextView) getRootView()).setText(data.getString("title") + get("mark"));
        }
    }

    /** Scrolls to the end of the list until the text shows there. */
    static void showEnd(MagListView list, String text) {
        // The selection is retried on each pass because rows and the footer exist only after a
        // page has landed.
        waitFor(() -> {
            // the last row: the "more" row below it cannot be selected
            list.setSelection(list.getCount() - 2);
            return texts(list).contains(text);
        });
    }

    static void tapMore(MagListView list) {
        // The footer is first scrolled into view, so that it is a laid-out child that can be
        // clicked.
        showEnd(list, "点击加载更多");
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // The footer is found by its text, because it is a list child just like any row.
            if (child instanceof TextView && "点击加载更多".equals(((TextView) child).getText().toString())) {
                child.performClick();
            }
        }
    }

    @Test
    public void theListPagesUntilAPageBringsNothingAndRefreshStartsOver() {
        // circle 1 holds 23 rows in the seed (other tests may add one), newest first
        List<String> titles = new ArrayList<>();
        // Inserting at 0 reverses the table order, which matches the newest-first list.
        for (Object row : server.table("content")) {
            if ("1".equals(((JSONObject) row).getString("circle_id"))) {
                titles.add(0, ((JSONObject) row).getString("title"));
            }
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MagListView list = new MagListView(activity, null);
        activity.setContentView(list);
        DataPageAdapter adapter = new DataPageAdapter(activity, URL, JSONObject.class, Row.class);
        adapter.param("circle_id", "1");
        adapter.set("mark", "!");
        List<String> tapped = new ArrayList<>();
        adapter.setOnItemClickListener((data, position) -> tapped.add(position + " " + ((JSONObject) data).getString("title")));
        list.setAdapter(adapter);
        adapter.next();
        waitFor(() -> adapter.getCount() == 10);
        waitFor(() -> texts(list).get(0).equals(titles.get(0) + "!"));
        // Child 1 is the second row, so the listener gets position 1 and the second title.
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList("1 " + titles.get(1)), tapped);

        tapMore(list);
        waitFor(() -> adapter.getCount() == 20);
        tapMore(list);
        // the 3 or so rows left still count as a page; the empty page after them is the last
        waitFor(() -> adapter.getCount() == titles.size());
        tapMore(list);
        // The fourth tap brings an empty page, which ends paging while the count stays at the full
        // total.
        waitFor(() -> !adapter.hasMore() && !adapter.isLoading());
        assertEquals(titles.size(), adapter.getCount());
        showEnd(list, "没有更多了");
        // Once hasMore is false, next starts no request, so isLoading stays false.
        adapter.next();
        assertFalse(adapter.isLoading());

        // refresh reloads from the first page, so the count falls back to ten and hasMore is true
        // again.
        adapter.refresh();
        waitFor(() -> adapter.getCount() == 10);
        assertTrue(adapter.hasMore());
    }

    @Test
    public void aCachedListShowsTheKeptAnswerUntilTheNetworkAnswers() {
        // This item is added under circle 9 so the adapters page over it alone, and it is removed
        // in finally so other tests' counts stay unchanged.
        JSONObject item = new JSONObject();
        item.put("circle_id", "9");
        item.put("title", "旧标题");
        server.table("content").add(item);
        try {
            DataPageAdapter first = new DataPageAdapter(Robolectric.buildActivity(Activity.class).get(), URL, JSONObject.class, Row.class);
            first.param("circle_id", "9");
            // cache makes the adapter keep its answer, and the second adapter later reads back the
            // answer kept here.
            first.cache();
            first.next();
            waitFor(() -> first.getCount() == 1);

            // Changing the title in place changes what the stub serves, while the kept answer
            // still holds the old title.
            item.put("title", "新标题");
            DataPageAdapter second = new DataPageAdapter(Robolectric.buildActivity(Activity.class).get(), URL, JSONObject.class, Row.class);
            second.param("circle_id", "9");
            second.cache();
            List<String> seen = new ArrayList<>();
            // Each successful load records whether the result came from the cache, together with
            // the first item's title.
            second.addOnLoadSuccessCallBack((task, page) ->
                    seen.add(task.getResult().cache + " " + ((JSONObject) second.getItem(0)).getString("title")));
            second.next();
            waitFor(() -> seen.size() == 2);
            // The order proves that the kept answer is delivered first and the network answer then
            // replaces it.
            assertEquals(Arrays.asList("true 旧标题", "false 新标题"), seen);
        } finally {
            server.table("content").remove(item);
        }
    }
}
