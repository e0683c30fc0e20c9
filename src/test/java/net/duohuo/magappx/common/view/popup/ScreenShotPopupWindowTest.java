/*
 * Checks the screenshot popup's three buttons: share opens a platform sheet that shares the image
 * file, post starts the show-post screen with the image, and close dismisses it. shown builds a
 * fresh popup for a fixed screenshot path, shows it and taps one button, idling the main looper
 * after each step so that shows, dismissals and started activities are visible.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.circle.show.ShowPostActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ScreenShotPopupWindowTest extends AppTest {

    /**
     * Returns the popup so the caller can check whether the tap dismissed it.
     */
    static ScreenShotPopupWindow shown(Activity activity, int tap) {
        ScreenShotPopupWindow popup = new ScreenShotPopupWindow(activity, "/sdcard/Pictures/Screenshots/s1.png");
        popup.show();
        shadowOf(Looper.getMainLooper()).idle();
        popup.getContentView().findViewById(tap).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return popup;
    }

    @Test
    public void theScreenshotIsSharedPostedOrClosed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(shown(activity, R.id.screen_share).isShowing());
        // The share tap opens a platform sheet as a new popup window; its first entry is WeChat.
        ViewGroup sheet = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        sheet.getChildAt(0).performClick();
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.platform);
        assertEquals("/sdcard/Pictures/Screenshots/s1.png", ShareAction.last.media);

        shown(activity, R.id.screen_post);
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPostActivity.class.getName(), post.getComponent().getClassName());
        // The image path is passed as a one-element JSON array in the "pics" extra.
        assertEquals("[\"/sdcard/Pictures/Screenshots/s1.png\"]", post.getStringExtra("pics"));

        assertFalse(shown(activity, R.id.screen_box).isShowing());
    }
}
