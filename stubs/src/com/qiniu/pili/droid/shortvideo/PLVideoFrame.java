package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;

/** Stand-in for Qiniu short video's captured frame (not served). */
public class PLVideoFrame {
    final Bitmap bitmap;

    PLVideoFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap toBitmap() {
        return bitmap;
    }
}
