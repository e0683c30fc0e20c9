/*
 * Covers the video screens end to end: search, the video home fragment and its grid blocks, and
 * the free, paid and members-only detail pages. It also covers full-screen hand-off and comments.
 * Screens open through MediaTest.open or are built straight from intents. The home fragment comes
 * from the fragment class registered for its scheme key. Playback needs the media registered with
 * media() beforehand, and every check waits on the condition it expects rather than a fixed time.
 */
package net.duohuo.magappx.video;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.web.CommonWebActivity;
import net.duohuo.magappx.video.dataview.VideoGridDataView;
import net.duohuo.magappx.video.model.VideoGridHomeItem;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoTest extends MediaTest {

    @Test
    public void searchShowsTheRecommendedForAnEmptyOrBlankKeywordAndMatchesOtherwise() {
        VideoSearchActivity a = open(VideoSearchActivity.class, "magappx://videoSearch");
        // With no keyword, the list holds the recommended videos, which do not include 街头美食.
        waitFor(() -> texts(a.listView).contains("西湖日出") && texts(a.listView).contains("摄影后期教程"));
        assertFalse(texts(a.listView).contains("街头美食"));

        // The keyword has spaces around it. The title shows “西湖” without them, so the search uses
        // the trimmed word.
        a.shortSearchEdit.setText(" 西湖 ");
        // The search is run by the tap on short_search_cancel.
        a.findViewById(R.id.short_search_cancel).performClick();
        waitFor(() -> texts(a.listView).contains("西湖骑行"));
        assertEquals("与“西湖”相关的", a.reecommendTitleV.getText().toString());
        assertFalse(texts(a.listView).contains("摄影后期教程"));

        // A keyword of spaces only counts as empty, so the recommended list and its 推荐视频 title
        // come back.
        a.shortSearchEdit.setText("   ");
        a.findViewById(R.id.short_search_cancel).performClick();
        waitFor(() -> texts(a.listView).contains("摄影后期教程"));
        assertEquals("推荐视频", a.reecommendTitleV.getText().toString());

        // The first row opens the detail screen of video 1.
        a.listView.getChildAt(0).performClick();
        Intent detail = started(a);
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("contentId"));
    }

    @Test
    public void theVideoHomeShowsItsToolsAndABlockPerAlbumWhoseTilesOpenTheirVideos() {
        signIn(1, "token-xiaoming");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // commitNow attaches the fragment at once, so its view exists on the next line. The
        // fragment's root view is the ListView.
        Fragment home = newFragment("videoHome");
        host.getFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        ListView list = (ListView) home.getView();
        // the tools, a block per album, the "more" row
        waitFor(() -> list.getAdapter().getCount() == 4);
        assertEquals("旅行", ((VideoGridHomeItem) list.getAdapter().getItem(2)).getTitle());
        assertTrue(texts(list).containsAll(Arrays.asList("搜索视频", "热门推荐", "西湖日出", "街头美食", "摄影后期教程")));
        // The members-only 会员专享纪录片 must not appear on the home screen.
        assertFalse(texts(list).contains("会员专享纪录片"));

        // findViewById returns the first matching view in the tree, so each tap hits the first
        // block's tile, or the tools row.
        home.getView().findViewById(R.id.pic_small_left).performClick();
        assertEquals("2", started(host).getStringExtra("contentId"));
        home.getView().findViewById(R.id.search).performClick();
        assertEquals(VideoSearchActivity.class.getName(), started(host).getComponent().getClassName());
        home.getView().findViewById(R.id.recode).performClick();
        Intent post = started(host);
        assertEquals(ShowPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("1", post.getStringExtra("circle_id"));

        // a block bound again with an empty entry hides that tile rather than keep the old video
        VideoGridDataView block = new VideoGridDataView(host);
        // The first bind fills all three tiles, so the second bind has to hide the left tile
        // rather than simply never show it.
        block.setData(JSON.parseObject("{\"list\":[{\"title\":\"a\"},{\"title\":\"b\"},{\"title\":\"c\"}]}", VideoGridHomeItem.class));
        block.setData(JSON.parseObject("{\"list\":[{\"title\":\"a\"},null,{\"title\":\"c\"}]}", VideoGridHomeItem.class));
        assertEquals(View.GONE, block.getRootView().findViewById(R.id.pic_left_box).getVisibility());
    }

    /**
     * urlToFragment gives the fragment class for the key. Any failure to get or create it becomes
     * an AssertionError, so the test fails without declaring exceptions.
     */
    static Fragment newFragment(String key) {
        try {
            return (Fragment) UrlSchemeProxy.urlToFragment(key).newInstance();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Video 1 is registered as 3000 ms long and free, so it plays on open with the pay box hidden,
     * and its comment 好看 appears.
     */
    @Test
    public void aFreeVideoPlaysReplaysAndGoesFullScreenFromWhereItIs() {
        media("https://video.example/v/1.mp4", 3000);
        VideoDetailActivity a = open(VideoDetailActivity.class, "magappx://videoContent?contentId=1");
        waitFor(() -> a.videoView.isPlaying());
        assertEquals(View.GONE, a.videoPayBoxV.getVisibility());
        waitFor(() -> texts(a.getRootView()).contains("好看"));

        // After 1200 ms of play, the full-screen intent carries the position as the string extra
        // videoPross, at least 1000. The full-screen player must resume at or after that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        a.fullScreenImageV.performClick();
        Intent full = started(a);
        long at = Long.parseLong(full.getStringExtra("videoPross"));
        assertTrue(at >= 1000);
        VideoPlayFullScreenActivity f = Robolectric.buildActivity(VideoPlayFullScreenActivity.class, full).setup().get();
        waitFor(() -> f.videoView.isPlaying());
        assertTrue(f.videoView.getCurrentPosition() >= at);

        // Calling playIconClick directly brings up the replay view. A tap on it plays again and
        // hides the view.
        a.playIconClick();
        waitFor(() -> a.playAgainV.getVisibility() == View.VISIBLE);
        a.playAgainV.performClick();
        waitFor(() -> a.videoView.isPlaying());
        assertEquals(View.GONE, a.playAgainV.getVisibility());
    }

    /**
     * Video 3 shows the pay box with the price 5.00 and no members button, and stays paused.
     * Buying opens the web page ending in buyPage?id=3. Video 4 shows the members button instead
     * of the purchase one.
     */
    @Test
    public void aPaidVideoShowsThePayBoxAndAMembersVideoTheVipBox() {
        signIn(1, "token-xiaoming");
        VideoDetailActivity paid = open(VideoDetailActivity.class, "magappx://videoContent?contentId=3");
        waitFor(() -> paid.videoPayBoxV.getVisibility() == View.VISIBLE);
        assertEquals("购买 ¥5.00", paid.purchaseV.getText().toString());
        assertEquals(View.GONE, paid.vipOpeningV.getVisibility());
        assertFalse(paid.videoView.isPlaying());
        paid.purchaseV.performClick();
        Intent buy = started(paid);
        assertEquals(CommonWebActivity.class.getName(), buy.getComponent().getClassName());
        assertTrue(buy.getStringExtra("url").endsWith("buyPage?id=3"));

        VideoDetailActivity vip = open(VideoDetailActivity.class, "magappx://videoContent?contentId=4");
        waitFor(() -> vip.videoPayBoxV.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, vip.vipOpeningV.getVisibility());
        assertEquals(View.GONE, vip.purchaseV.getVisibility());
    }

    /**
     * The comment button raises a dialog. Its text field is found inside the dialog's window, and
     * the positive button sends the text, which then shows in the comment list.
     */
    @Test
    public void aCommentWrittenOnAVideoShowsInItsComments() {
        signIn(1, "token-xiaoming");
        VideoDetailActivity a = open(VideoDetailActivity.class, "magappx://videoContent?contentId=2");
        a.findViewById(R.id.comment).performClick();
        waitFor(() -> dialog() != null);
        AlertDialog box = dialog();
        editText(box.getWindow().getDecorView()).setText("夜市真热闹");
        box.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> texts(a.listview).contains("夜市真热闹"));
    }

    /**
     * Searches depth first and returns the first EditText in tree order, or null if there is none.
     * A view that is not a ViewGroup stops the loop at once.
     */
    static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
