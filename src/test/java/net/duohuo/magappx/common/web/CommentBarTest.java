/*
 * Checks the comment bar that a web page turns on by sending its config through the magjs
 * JavaScript interface. open routes a web link through UrlScheme into CommonWebActivity and
 * delivers the config. Taps then act on the bar, and the page's side is checked through the last
 * JavaScript the web view evaluated. The shared helpers signIn, tap and text are also used by
 * other tests. Comments, applauds, page choice and sharing are each checked.
 */
package net.duohuo.magappx.common.web;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommentBarTest extends AppTest {

    /**
     * commit saves the signed-in user so the screens read user 1 as logged in.
     */
    public static void signIn() {
        UserPreference me = Ioc.get(UserPreference.class);
        me.userId = 1;
        me.name = "小明";
        me.token = "token-xiaoming";
        me.commit();
    }

    /** Opens a web link as the app does; the page then sends its config through window.magjs. */
    static BaseWebActivity open(String config) {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(start, "https://app.example/thread/7");
        BaseWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        ((WebObj) shadowOf(web.getWebView()).getJavascriptInterface("magjs")).config(config);
        // The config is applied on the main thread, so the looper is idled before the bar is read.
        shadowOf(getMainLooper()).idle();
        return web;
    }

    /** A tap as a person gives it: the bound buttons take one tap at a time (ButterKnife's debounce). */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Only the most recent script is returned, so checks must follow the call they expect.
     */
    static String js(BaseWebActivity web) {
        return shadowOf(web.getWebView()).getLastEvaluatedJavascript();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the first row of the latest popup whose text starts with the label and throws if none
     * matches; rows may sit directly in the content or in its first child group.
     */
    static void tapRow(String label) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup content = (ViewGroup) popup.getContentView();
        ViewGroup rows = content.getChildAt(0) instanceof ViewGroup ? (ViewGroup) content.getChildAt(0) : content;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().startsWith(label)) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    @Test
    public void aCommentIsWrittenInTheEditorAndHandedToThePage() {
        signIn();
        BaseWebActivity web = open("{\"showCommentBar\":1,\"type\":1,\"replyCount\":0}");
        // With replyCount 0 the bar shows only its "C 说点什么吧…" prompt.
        assertTrue(texts(web.getRootView()).contains("C 说点什么吧…"));
        tap(web, R.id.comment_view);
        Intent started = shadowOf(web).getNextStartedActivity();
        assertEquals(CommonCommentActivity.class.getName(), started.getComponent().getClassName());
        // This page's config (type 1) opens the editor with upload type "2".
        assertEquals("2", started.getStringExtra("uploadType"));
        Activity editor = Robolectric.buildActivity(CommonCommentActivity.class, started).setup().get();
        ((EditText) editor.findViewById(R.id.contentV)).setText("好文 https://a.example/x");
        tap(editor, R.id.send);
        assertTrue(editor.isFinishing());
        assertTrue(js(web), js(web).startsWith("window.magjs&&magjs.callBack('commentBar','{"));
        // The link in the comment text is sent to the page wrapped in an anchor tag.
        assertTrue(js(web), js(web).contains("\"content\":\"好文 <a href="));
        assertTrue(js(web), js(web).contains("\"source\":\"local_2\""));
        // Sending clears the saved comment draft.
        assertEquals("", CacheUtils.getString(web, CacheUtils.commentKey));
    }

    @Test
    public void applaudFlipsTheCountRepliesShowAndAPageIsPicked() {
        signIn();
        BaseWebActivity web = open("{\"showCommentBar\":1,\"type\":0,\"replyCount\":4,\"applaud\":false,\"applaudCount\":5,\"totalPage\":3}");
        tap(web, R.id.applauds_icon);
        // An applaud on a page not yet applauded raises the count from 5 to 6 and tells the page.
        assertEquals("6", text(web, R.id.zan_number));
        assertTrue(js(web).contains("callBack('applaud',''"));
        // One second of main-thread time passes before the second tap, which takes the applaud
        // back to 5.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(web, R.id.applauds_icon);
        assertEquals("5", text(web, R.id.zan_number));

        assertEquals("4", text(web, R.id.comment_number));
        tap(web, R.id.comment_view);
        assertTrue(js(web).contains("callBack('onCommentShow'"));

        // The page button shows current over total pages, starting at 1.
        assertEquals("1/3", text(web, R.id.page));
        tap(web, R.id.page);
        tapRow("第2页");
        assertEquals("2/3", text(web, R.id.page));
        // Picking a page updates the button and passes the page number to the page as a string.
        assertTrue(js(web), js(web).endsWith("callBack('pageSelect','{\"page\":\"2\"}')"));
    }

    @Test
    public void shareWaitsForTheShareDataThenSharesIt() {
        BaseWebActivity web = open("{\"showCommentBar\":1,\"type\":0}");
        tap(web, R.id.share_icon);
        // Without shareData in the config, share only shows a wait toast.
        assertEquals("数据加载中，请稍后再试...", ShadowToast.getTextOfLatestToast());
        ((WebObj) shadowOf(web.getWebView()).getJavascriptInterface("magjs"))
                .config("{\"showCommentBar\":1,\"type\":0,\"shareData\":{\"title\":\"七月活动\",\"linkurl\":\"https://app.example/a/7\"}}");
        shadowOf(getMainLooper()).idle();
        tap(web, R.id.share_icon);
        tapRow("微信");
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.platform);
        assertEquals("七月活动", ShareAction.last.title);
        assertEquals("https://app.example/a/7", ShareAction.last.targetUrl);
    }
}
