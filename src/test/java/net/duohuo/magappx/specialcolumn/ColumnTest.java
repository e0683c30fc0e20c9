/*
 * Drives the paid column screens (text, audio and video course details, and the list of bought
 * columns) through scheme links opened with MediaTest.open. It checks prices, buy flows, playback
 * and the intent each tap starts. Each test signs a user in first. boughtColumn2 and
 * ColumnArea.credit change the server's tables directly, so each test's data is the seed plus
 * those changes. Audio only plays from URLs registered with media() before the screen opens,
 * because the shadow player prepares nothing else.
 */
package net.duohuo.magappx.specialcolumn;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.common.web.CommonWebActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.video.MediaTest;

import org.junit.Test;

import java.time.Duration;

import stubserver.ColumnArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ColumnTest extends MediaTest {

    /**
     * User 3 starts without enough balance. The first buy raises a dialog whose confirm button
     * opens the recharge web page, and the buy box stays. After the server credits the account,
     * the same button buys the course: the box hides and the web view loads the content page of
     * contentId 1.
     */
    @Test
    public void aTextCourseIsRefusedWithoutBalanceAsksToRechargeAndShowsItsTextOnceBought() {
        signIn(3, "token-xiaogang");
        TextCourseDetailActivity a = open(TextCourseDetailActivity.class, "magappx://columnArticleView?contentId=1");
        View buyBox = a.findViewById(R.id.buy_layout);
        waitFor(() -> texts(a.getRootView()).contains("第一课：构图"));
        assertEquals(View.VISIBLE, buyBox.getVisibility());
        assertTrue(texts(buyBox).contains("¥1.00"));

        a.findViewById(R.id.buy).performClick();
        waitFor(() -> dialog() != null);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // started() idles the main looper first, so the dialog button's click callback has run
        // before the started intent is read.
        Intent recharge = started(a);
        assertEquals(CommonWebActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals(API.SpecialColumn.recharge, recharge.getStringExtra("url"));
        assertEquals(View.VISIBLE, buyBox.getVisibility());

        // This credits user 3 straight in the server's table, not through any screen, so only the
        // second tap on buy shows the effect.
        ColumnArea.credit(server, "3", "5");
        a.findViewById(R.id.buy).performClick();
        waitFor(() -> buyBox.getVisibility() == View.GONE);
        MagWebView web = (MagWebView) a.findViewById(R.id.webview);
        assertEquals("https://column.example/h5/content/1.html", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Two media are registered: 4.mp3 lasts 180000 ms, shown as 03:00, and 5.mp3 lasts 120000 ms,
     * shown as 02:00. Item 4 needs no buy box because boughtColumn2 gave user 1 its column.
     */
    @Test
    public void anAudioCoursePlaysSeeksPausesAndGoesToTheNextItem() {
        signIn(1, "token-xiaoming");
        boughtColumn2();
        media("https://column.example/audio/4.mp3", 180000);
        // the next item takes a second to prepare: it plays once prepared
        media("https://column.example/audio/5.mp3", 120000, 1000);
        VoiceCourseDetailActivity a = open(VoiceCourseDetailActivity.class, "magappx://columnAudioView?contentId=4");
        waitFor(() -> texts(a.getRootView()).contains("03:00") && texts(a.getRootView()).contains("00:02"));
        assertEquals(View.GONE, a.findViewById(R.id.buy_layout).getVisibility());

        SeekBar seekBar = (SeekBar) a.findViewById(R.id.seekbar);
        // a drag to 1:00
        seekBar.setProgress(60000);
        // setProgress reports fromUser as false to the listener, so the listener is called again
        // with true, as a real drag would report it.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 60000, true);
        // The seek went to 60000 ms and play went on from there, so the position passes 01:01.
        waitFor(() -> texts(a.getRootView()).contains("01:01"));
        a.findViewById(R.id.play).performClick();
        waitFor(() -> !a.head.isPlaying());
        int pausedAt = a.head.getPlayPosition();
        // Two seconds of main-looper time pass while paused, and the position must stay where the
        // pause left it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(pausedAt, a.head.getPlayPosition());

        a.findViewById(R.id.next_icon).performClick();
        // The next item shows the 02:00 length of 5.mp3. It only starts playing after its 1000 ms
        // preparation, which the following wait covers.
        waitFor(() -> texts(a.getRootView()).contains("第三讲：语速") && texts(a.getRootView()).contains("02:00"));
        waitFor(() -> a.head.isPlaying());
    }

    /** 小明 bought the column 声音的力量 (through its web page, outside the app's screens). */
    static void boughtColumn2() {
        // The purchase row (user 1, column 2) goes into column_buys directly, as if the column had
        // been bought outside the app.
        server.table("column_buys").add(JSON.parseObject("{\"user_id\":\"1\",\"column_id\":\"2\"}"));
    }

    /**
     * User 2 has no purchase row, so item 3 hides its play controls, shows the column's price
     * ¥49.00, and the buy button opens the web page of column 2.
     */
    @Test
    public void aColumnItemNotBoughtOpensItsColumnToBuy() {
        signIn(2, "token-xiaohong");
        VoiceCourseDetailActivity a = open(VoiceCourseDetailActivity.class, "magappx://columnAudioView?contentId=3");
        waitFor(() -> texts(a.getRootView()).contains("¥49.00"));
        assertEquals(View.GONE, a.findViewById(R.id.play_layout).getVisibility());
        a.findViewById(R.id.buy).performClick();
        assertEquals("https://column.example/h5/column?id=2", started(a).getStringExtra("url"));
    }

    /**
     * Video item 6 shows its price label. A tap on the author's name opens the user home screen
     * with userId 7.
     */
    @Test
    public void aVideoCourseShowsItsTitleAndAuthorWhoseHomeATapOpens() {
        signIn(2, "token-xiaohong");
        VideoCourseDetailActivity a = open(VideoCourseDetailActivity.class, "magappx://columnVideoView?contentId=6");
        waitFor(() -> texts(a.getRootView()).contains("第三课：后期"));
        assertTrue(texts(a.getRootView()).contains("¥3.00 购买后观看"));
        a.findViewById(R.id.name).performClick();
        Intent home = started(a);
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("7", home.getStringExtra("userId"));
    }

    /**
     * After boughtColumn2, only column 2 is listed for user 1. The other column must not appear,
     * and a tap on the card opens the web page of column 2.
     */
    @Test
    public void theBoughtColumnsListTheirCardsWhoseTapOpensTheColumn() {
        signIn(1, "token-xiaoming");
        boughtColumn2();
        PurchasedColumnActivity a = open(PurchasedColumnActivity.class, "magappx://columnPurchased");
        waitFor(() -> texts(a.getRootView()).contains("声音的力量"));
        assertTrue(texts(a.getRootView()).containsAll(java.util.Arrays.asList("十讲说话课", "¥49.00", "进入专栏")));
        assertFalse(texts(a.getRootView()).contains("摄影入门课"));
        a.findViewById(R.id.layout).performClick();
        assertEquals("https://column.example/h5/column?id=2", started(a).getStringExtra("url"));
    }
}
