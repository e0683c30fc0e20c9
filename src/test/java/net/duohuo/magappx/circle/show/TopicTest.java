/*
 * Covers three topic screens: keyword search over all topics, a topic's ranking with its optional
 * initiator header, and the new-post square with its share header. Each test opens a screen
 * through an app link, waits for the stub server's data to appear in the list, and then checks
 * what a tap or a changed answer does. The ranking test swaps one server endpoint for a wrapper
 * and puts the original back in a finally block, so later tests see the normal answers.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.ShareAction;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static net.duohuo.magappx.circle.show.ShowListTest.open;
import static net.duohuo.magappx.circle.show.ShowListTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TopicTest extends AppTest {

    @Test
    public void allTopicsAreSearchedByKeywordAndClearingListsThemAllAgain() {
        AllTopicSearchActivity activity = open(AllTopicSearchActivity.class, "magappx://topicsearch");
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // The unfiltered list includes an "全部话题" entry next to the topics.
        waitFor(() -> texts(list).containsAll(Arrays.asList("全部话题", "周末去哪儿", "家乡美食", "随手拍")));
        ((EditText) activity.findViewById(R.id.content)).setText("美食");
        // The tap on the cancel button runs the search with the typed keyword, which the server
        // sees as the "keyword" parameter.
        tap(activity.findViewById(R.id.cancel));
        waitFor(() -> !texts(list).contains("随手拍"));
        assertTrue(texts(list).contains("家乡美食"));
        assertEquals("美食", server.last.params.get("keyword"));

        tap(activity.findViewById(R.id.search_clear));
        // Clearing the field hides the clear button and brings back the full list.
        assertEquals(View.GONE, activity.findViewById(R.id.search_clear).getVisibility());
        waitFor(() -> texts(list).containsAll(Arrays.asList("周末去哪儿", "家乡美食", "随手拍")));
    }

    @Test
    public void aTopicRankingShowsItsInitiatorOnlyWhenItHasOne() {
        AnimateListActivity activity = open(AnimateListActivity.class, "magappx://animateList?topicId=1");
        waitFor(() -> texts(activity.listview).contains("阿强"));
        List<String> shown = texts(activity.listview);
        // The first seven texts are the initiator header followed by each ranked row as rank, name
        // and post count.
        assertEquals(Arrays.asList("发起人：小红", "1", "小红", "2条动态", "2", "阿强", "1条动态"), shown.subList(0, 7));

        // topic 2 was started by nobody: no initiator head
        AnimateListActivity noInitiator = open(AnimateListActivity.class, "magappx://animateList?topicId=2");
        waitFor(() -> texts(noInitiator.listview).contains("丽丽"));
        assertEquals(View.GONE, noInitiator.headDataView.getRootView().getVisibility());

        // an answer without the initiator_exist flag: no initiator head either
        String path = "/mag/circle/v1/Show/pageTopicUserList";
        // A one-slot array lets the lambda reach the endpoint that server.on hands back, which is
        // assigned only after the lambda is built.
        StubServer.Endpoint[] own = new StubServer.Endpoint[1];
        own[0] = server.on(path, request -> {
            // The wrapper asks the previous endpoint for its normal answer, then drops the flag
            // from it.
            JSONObject answer = (JSONObject) own[0].handle(request);
            answer.remove("initiator_exist");
            return answer;
        });
        try {
            AnimateListActivity noFlag = open(AnimateListActivity.class, "magappx://animateList?topicId=1");
            waitFor(() -> texts(noFlag.listview).contains("阿强"));
            assertEquals(View.GONE, noFlag.headDataView.getRootView().getVisibility());
        } finally {
            // Putting the previous endpoint back keeps the altered answer out of any later
            // request.
            server.on(path, own[0]);
        }
    }

    @Test
    public void theNewPostSquareListsTheNewestPostsUnderItsShareHeader() {
        NewPostSquareActivity activity = open(NewPostSquareActivity.class,
                "magappx://latestcontentlist?title=%E6%96%B0%E5%B8%96&des=%E7%9C%8B%E7%9C%8B&linkurl=https%3A%2F%2Fapp.example%2Fnew&picurl=");
        List<Object> posts = server.table("show_posts");
        JSONObject newest = (JSONObject) posts.get(posts.size() - 1);
        // A post with no title is listed by its content, so the expected row text follows the same
        // fallback.
        String shown = newest.getString("title") != null ? newest.getString("title") : newest.getString("content");
        waitFor(() -> texts(activity.listView).contains(shown));
        // The header shows the link's title and description, decoded from the URL, plus its share
        // and close buttons.
        assertEquals(Arrays.asList("新帖", "看看", "分享", "关闭"), texts(activity.newPostSquareDataView.getRootView()));

        tap(activity.newPostSquareDataView.getRootView().findViewById(R.id.share));
        ShareAction share = ShowListTest.shared();
        assertEquals("看看 https://app.example/new", share.text + " " + share.targetUrl);

        int headers = activity.listView.getHeaderViewsCount();
        tap(activity.newPostSquareDataView.getRootView().findViewById(R.id.close));
        // Closing the header removes exactly one header view from the list.
        assertEquals(headers - 1, activity.listView.getHeaderViewsCount());
        assertFalse(texts(activity.listView).contains("看看"));

        // a row opens its post
        for (int i = 0; i < activity.listView.getChildCount(); i++) {
            if (texts(activity.listView.getChildAt(i)).contains(shown)) {
                tap(activity.listView.getChildAt(i));
            }
        }
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(newest.getString("id"), opened.getStringExtra("id"));
    }
}
