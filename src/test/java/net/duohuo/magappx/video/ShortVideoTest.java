/*
 * Exercises the short-video recorder, its preview screen and the video/picture viewer. The
 * recorder is opened through its scheme link. Preview screens are built from the intents the
 * recorder starts for a result, and their results are fed back with receiveResult. Recording time
 * is driven by idling the main looper for fixed durations. Saved output is checked against the
 * Config file paths.
 */
package net.duohuo.magappx.video;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShortVideoTest extends MediaTest {

    /**
     * Four taps on the record button start and stop two sections, held for 2000 and 1000 ms of
     * looper time. The 2 s plus 1 s give the 00:03 shown in shot_time.
     */
    @Test
    public void twoSectionsRecordedArePreviewedSavedAndReturnedWithTheirDuration() {
        ShotVideoActivity shot = open(ShotVideoActivity.class, "magappx://seniorShortVideo");
        View record = shot.findViewById(R.id.video_shot_icon_suspend);
        record.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        record.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        record.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        record.performClick();
        assertEquals("00:03", ((TextView) shot.findViewById(R.id.shot_time)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        shot.findViewById(R.id.concat).performClick();
        // peekNextStartedActivityForResult leaves the start in place so the wait can poll it; the
        // next line then takes it out.
        waitFor(() -> shadowOf(shot).peekNextStartedActivityForResult() != null);
        Intent it = shadowOf(shot).getNextStartedActivityForResult().intent;
        assertEquals("normal", it.getStringExtra("name"));
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class, it).setup().get();
        // The preview is opened with the "normal" filter name, and its filter label's shadow uses
        // the grey_shallow color.
        assertEquals(preview.getResources().getColor(R.color.grey_shallow), preview.filterTextV.getShadowColor());
        preview.findViewById(R.id.next).performClick();
        waitFor(preview::isFinishing);
        Intent result = shadowOf(preview).getResultIntent();
        assertEquals(Config.EDITED_FILE_PATH, result.getStringExtra("video"));
        // the two sections were recorded for 2 s and 1 s
        assertEquals(3000, result.getLongExtra("duration", 0), 100);
        // The saved file must be exactly as long as the recorded one, and at least 290 bytes, so
        // it is not empty.
        assertEquals(new File(Config.RECORD_FILE_PATH).length(), new File(Config.EDITED_FILE_PATH).length());
        assertTrue(new File(Config.EDITED_FILE_PATH).length() >= 290);

        // Feeding the preview's result back makes the recorder finish, passing the same edited
        // path on as its own result.
        shadowOf(shot).receiveResult(it, Activity.RESULT_OK, result);
        assertTrue(shot.isFinishing());
        assertEquals(Config.EDITED_FILE_PATH, shadowOf(shot).getResultIntent().getStringExtra("video"));
    }

    /**
     * The path points at no file, so saving fails. The progress dialog shows, then closes, a "save
     * failed" toast appears, and the preview stays open.
     */
    @Test
    public void aFailedSaveClosesItsProgressAndStays() {
        Intent it = new Intent().putExtra("path", "/no/such/clip.mp4").putExtra("name", "normal");
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class, it).setup().get();
        preview.findViewById(R.id.next).performClick();
        // dialog() skips progress dialogs, so the latest dialog is read from ShadowDialog
        // directly.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("视频保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(preview.isFinishing());
    }

    /**
     * The photo button leads to a preview that shows the picture and hides the next button. Its
     * concat button returns RESULT_OK with the captured frame path.
     */
    @Test
    public void aPictureTakenIsPreviewedWithoutFiltersAndUsed() {
        ShotVideoActivity shot = open(ShotVideoActivity.class, "magappx://seniorShortVideo");
        shot.findViewById(R.id.iv_photo).performClick();
        waitFor(() -> shadowOf(shot).peekNextStartedActivityForResult() != null);
        Intent it = shadowOf(shot).getNextStartedActivityForResult().intent;
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class, it).setup().get();
        assertEquals(View.VISIBLE, preview.findViewById(R.id.pic).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.next).getVisibility());
        preview.findViewById(R.id.concat).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertEquals(Config.CAPTURED_FRAME_FILE_PATH, shadowOf(preview).getResultIntent().getStringExtra("path"));
    }

    /**
     * A long press offers a menu, and item 0 saves the remote video as one 4096-byte file under
     * DCIM/Camera. With isDelete "1", the action button asks for confirmation, and confirming
     * returns RESULT_OK and closes the viewer.
     */
    @Test
    public void theViewerDeletesOnConfirmAndSavesARemoteVideoOnALongPress() {
        signIn(1, "token-xiaoming");
        Intent it = new Intent().putExtra("url", "https://video.example/v/2.mp4").putExtra("isDelete", "1");
        VideoPicActivity viewer = Robolectric.buildActivity(VideoPicActivity.class, it).setup().get();
        viewer.findViewById(R.id.videoPicView).performLongClick();
        waitFor(() -> dialog() != null);
        shadowOf(dialog()).clickOnItem(0);
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = new File(FileUtil.getExternalFilesDir(), "DCIM/Camera").listFiles();
        assertEquals(1, saved.length);
        assertEquals(4096, saved[0].length());

        viewer.findViewById(R.id.navi_action).performClick();
        waitFor(() -> dialog() != null);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the confirm button's callbacks before the result code is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        assertTrue(viewer.isFinishing());
    }

    /**
     * No user is signed in, so the viewer asks at once. Choosing the negative button closes it.
     */
    @Test
    public void aVisitorIsAskedToSignInBeforeTheViewerAndLeavesOnCancel() {
        VideoPicActivity viewer = Robolectric.buildActivity(VideoPicActivity.class, new Intent().putExtra("url", "/sdcard/a.mp4")).setup().get();
        waitFor(() -> dialog() != null);
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewer.isFinishing());
    }
}
