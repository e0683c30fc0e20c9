/*
 * Checks the attachment download screen: a file is fetched once, its server-side record is
 * cleared, and a second visit reuses the cached copy and opens it through a FileProvider content
 * URI. download builds the screen with the url and encryptAid extras, and canOpen reads the open
 * button's visibility as the sign that the file is ready. The FileProvider cache is cleared before
 * each test so each test's own data directory is used.
 */
package net.duohuo.magappx.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static net.duohuo.magappx.common.web.CommentBarTest.tap;
import static net.duohuo.magappx.common.web.CommentBarTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FileDownLoadActivityTest extends AppTest {

    /**
     * FileProvider keeps the roots it read once per run, but each test has a data dir of its own:
     * forget them, as a new start of the app would.
     */
    @Before
    public void forgetRoots() throws Exception {
        // Without this, a later test would get paths under an earlier test's data directory.
        forgetFileProviderRoots();
    }

    /**
     * Clears FileProvider's static sCache map by reflection; it fails with an exception if that
     * field is not there.
     */
    public static void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map) cache.get(null)).clear();
    }

    static Activity download(String url, String encryptAid) {
        Intent intent = new Intent().setClassName("net.duohuo.magapp", FileDownLoadActivity.class.getName())
                .putExtra("url", url).putExtra("encryptAid", encryptAid);
        return Robolectric.buildActivity(FileDownLoadActivity.class, intent).setup().get();
    }

    static boolean canOpen(Activity activity) {
        return activity.findViewById(R.id.open).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aFileIsDownloadedOnceThenTheCachedCopyOpens() {
        String url = server.url() + "/attachment/1/guide.txt";
        Activity first = download(url, "k1");
        assertEquals("guide.txt", text(first, R.id.file_name));
        // The download is done once the open button shows and the last request is the
        // delAttachment call that follows it.
        waitFor(() -> canOpen(first) && "/mag/circle/v1/forum/delAttachment".equals(server.last.path));
        File file = FileUtil.getCacheDir().listFiles((dir, name) -> name.endsWith("guide.txt"))[0];
        assertEquals(20000, file.length());
        // After the delete call, the attachment row no longer has an encrypt_aid.
        assertNull(((JSONObject) server.table("attachments").get(0)).get("encrypt_aid"));

        // An old timestamp set here would change if the second visit wrote the file again.
        file.setLastModified(1000);
        Activity again = download(url, "k1");
        waitFor(() -> canOpen(again));
        assertEquals(1000, file.lastModified());
        // On the second visit the last request is the file URL and no delAttachment follows, and
        // the timestamp above shows the file was not rewritten.
        assertEquals("/attachment/1/guide.txt", server.last.path);

        tap(again, R.id.open);
        Intent open = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("text/plain", open.getType());
        // The file is opened as a content URI under the app's FileProvider authority, typed from
        // its .txt name.
        assertTrue(open.getData().toString().startsWith("content://net.duohuo.magapp.disiaiwang.fileprovider/"));
    }

    @Test
    public void aMissingFileAsksToTryAgain() {
        Activity activity = download(server.url() + "/attachment/9/none.txt", "k9");
        waitFor(() -> "稍后请重试！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(canOpen(activity));
    }
}
