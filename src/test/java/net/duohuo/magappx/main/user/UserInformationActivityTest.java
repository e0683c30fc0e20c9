/*
 * Drives the profile edit screen under Robolectric. openProfileEdit signs in and follows the
 * useredit link to UserInformationActivity, and choose taps a row and an item of the dialog it
 * opens. The tests then build the picker, cropper or camera step by hand and feed each result back
 * through receiveResult. One test takes the avatar from an album served by a fake MediaStore
 * provider and checks that a 200 by 200 upload reached both the user_pics row and the chat users.
 * The other checks that the background row asks for camera permission before it opens the camera.
 */
package net.duohuo.magappx.main.user;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.common.activity.FileDownLoadActivityTest;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static net.duohuo.magappx.common.web.CommentBarTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserInformationActivityTest extends AppTest {

    /**
     * Runs before each test, so every test starts with the file provider roots reset, including
     * the camera test, which checks its provider URI.
     */
    @Before
    public void forgetRoots() throws Exception {
        FileDownLoadActivityTest.forgetFileProviderRoots();
    }

    /**
     * Writes a blank 640 by 480 ARGB bitmap as PNG to dir/name. The try block closes the stream
     * before the file is returned, so the app never reads a partly written image.
     */
    static File picture(File dir, String name) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static Activity openProfileEdit() {
        signIn();
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(start, "magappx://useredit");
        return Robolectric.buildActivity(UserInformationActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
    }

    /**
     * Taps the row with id row, clicks the item at index item in the AlertDialog that opens, and
     * returns the next intent the activity started. That intent is null when the choice started
     * nothing.
     */
    static Intent choose(Activity activity, int row, int item) {
        activity.findViewById(row).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Scans user_pics for the row whose user_id reads as the text "1". When no row matches it
     * returns an empty JSONObject, so getString on it gives null instead of throwing.
     */
    static JSONObject pics() {
        for (Object row : server.table("user_pics")) {
            if ("1".equals(((JSONObject) row).getString("user_id"))) {
                return (JSONObject) row;
            }
        }
        return new JSONObject();
    }

    @Test
    public void anAvatarFromTheAlbumIsCroppedAndUploaded() throws Exception {
        // The album image sits in the app's files directory, and the fake provider hands out its
        // absolute path.
        final File album = picture(RuntimeEnvironment.getApplication().getFilesDir(), "album.png");
        // Stands in for MediaStore. query ignores the uri, selection and sort order and returns
        // one row holding the album path under the caller's projection. The row has a single
        // value, so a projection of more than one column would make addRow throw.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
                MatrixCursor cursor = new MatrixCursor(p);
                cursor.addRow(new Object[]{album.getAbsolutePath()});
                return cursor;
            }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues v) { return null; }
            public int delete(Uri uri, String s, String[] a) { return 0; }
            public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        // Granted before the screen opens, so the album choice starts the picker directly, as the
        // next lines expect.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity profile = openProfileEdit();

        // Item 1 of the avatar dialog starts PicPickAlbumActivity, and the returned intent builds
        // it, so its extras reach the picker.
        Intent pick = choose(profile, R.id.user_head_box, 1);
        ActivityController<PicPickAlbumActivity> picker = Robolectric.buildActivity(PicPickAlbumActivity.class, pick).setup();
        ((GridView) picker.get().findViewById(R.id.pic_grid)).performItemClick(null, 0, 0);
        // Robolectric does not pass results between these activities, so the picker's result goes
        // back by hand. It is matched against pick as the original request.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker.get()).getResultIntent());
        picker.destroy();

        // Receiving the picked image makes the profile start the cropper. Its "file" extra must be
        // the exact path the provider returned.
        Intent zoom = shadowOf(profile).getNextStartedActivity();
        assertEquals(album.getAbsolutePath(), zoom.getStringExtra("file"));
        ActivityController<ImageZoomActivity> cropper = Robolectric.buildActivity(ImageZoomActivity.class, zoom).setup();
        cropper.get().findViewById(R.id.zoom_ok).performClick();
        // Tapping zoom_ok sets the cropper's result, which returns to the profile the same way as
        // the picker's did.
        shadowOf(profile).receiveResult(zoom, Activity.RESULT_OK, shadowOf(cropper.get()).getResultIntent());
        cropper.destroy();

        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // the new avatar goes on to the chat groups too
        waitFor(() -> server.last.path.endsWith("/updateUserInfo") && ShadowDialog.getLatestDialog() instanceof ProgressDialog
                && !ShadowDialog.getLatestDialog().isShowing());
        // The head URL must point under the server's /upload/ path and must equal the head stored
        // for the first chat user.
        String head = pics().getString("head");
        assertTrue(head, head.startsWith(server.url() + "/upload/"));
        assertEquals(head, server.state.getJSONObject("chat").getJSONArray("users").getJSONObject(0).getString("head"));
        // Downloads the stored avatar. It comes back 200 by 200 even though the source was 640 by
        // 480.
        Bitmap uploaded = BitmapFactory.decodeStream(new java.net.URL(head).openStream());
        assertEquals(200, uploaded.getWidth());
        assertEquals(200, uploaded.getHeight());
    }

    @Test
    public void theBackgroundComesFromTheCameraOnceItMayBeUsed() throws Exception {
        Activity profile = openProfileEdit();
        // Without camera permission, item 0 of the background dialog starts only the system
        // permission request, with action REQUEST_PERMISSIONS.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", choose(profile, R.id.user_bg_box, 0).getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        // With the permission granted, the same choice starts ACTION_IMAGE_CAPTURE, carrying an
        // EXTRA_OUTPUT URI from the app's file provider.
        Intent camera = choose(profile, R.id.user_bg_box, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("net.duohuo.magapp.disiaiwang.fileprovider", out.getAuthority());
        // The test writes the photo itself into the cache directory, named after the URI's last
        // path segment. It then returns RESULT_OK with no data, as a camera given EXTRA_OUTPUT
        // does.
        picture(profile.getCacheDir(), out.getLastPathSegment());
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, null);

        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The background lands in head_pic of user 1's row, not in head.
        assertTrue(pics().getString("head_pic").startsWith(server.url() + "/upload/"));
        // The last request carries a 32 character auth parameter.
        assertEquals(32, server.last.params.get("auth").length());
    }
}
