package net.duohuo.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PhotoUtil {

    /**
     * Scales the picture at path down to fit width x height (never up) and writes it back there
     * as a JPEG of the given quality; returns its file.
     */
    public static File onPhotoZoom(String path, int width, int height, int quality) {
        File file = new File(path);
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // A file that cannot be decoded is left untouched and returned as it is.
        if (bitmap == null) {
            return file;
        }
        // The smaller ratio keeps the aspect, and the cap at 1 stops small pictures being
        // enlarged. For example, 4000x3000 into 1000x1000 gives 0.25, so 1000x750.
        float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
        // max(1, ...) keeps a very thin picture from rounding to a zero size.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        // Overwrites the source file, so the original picture is replaced.
        try (OutputStream out = new FileOutputStream(file)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            LogUtil.i("PhotoUtil", "cannot write " + path + ": " + e);
        }
        return file;
    }
}
