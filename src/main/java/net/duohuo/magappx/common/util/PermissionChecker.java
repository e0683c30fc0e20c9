package net.duohuo.magappx.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

/** Tells whether the app holds a permission, and asks the user for it when it does not. */
public class PermissionChecker {
    public static final int REQUEST = 4200;
    final Activity activity;

    public PermissionChecker(Activity activity) {
        this.activity = activity;
    }

    public boolean hasCameraPermission(Activity activity) {
        return has(Manifest.permission.CAMERA);
    }

    public boolean hasAudioPermission() {
        return has(Manifest.permission.RECORD_AUDIO);
    }

    /** Reading the pictures (or videos) on the device. */
    public boolean hasMediaPermission(boolean video) {
        // Below Android 13 one storage permission covers both pictures and videos. From 13 on,
        // each is requested separately.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
            return has(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return has(video ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_MEDIA_IMAGES);
    }

    /**
     * A missing permission is requested and false is returned at once. The answer comes to the
     * activity's onRequestPermissionsResult with code REQUEST, where callers check again.
     */
    boolean has(String permission) {
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        activity.requestPermissions(new String[]{permission}, REQUEST);
        return false;
    }
}
