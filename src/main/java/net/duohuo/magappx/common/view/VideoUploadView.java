/*
 * Turns a local video into a thumbnail shown in this view plus two uploads, and counts the
 * unfinished ones in waiting. Each Up callback writes the server's aid into pic and lowers
 * waiting, and done runs when waiting reaches zero. Any failure clears pic, after which getPic
 * gives null and isUploading gives false.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.AttributeSet;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.FileUploaderUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The video of a comment: shows its thumbnail and uploads the video and the thumbnail; getPic
 * gives their attachment ids once both are up (null before).
 */
public class VideoUploadView extends FrescoImageView {
    RichContent.Pic pic;
    /**
     * Uploads still pending: 1 for the video alone, 2 while the thumbnail is also being sent, and
     * 0 once all have succeeded or one has failed.
     */
    int waiting;

    public VideoUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void upload(String path, String uploadType, final Runnable done) {
        pic = new RichContent.Pic();
        waiting = 1;
        // The thumbnail file in the cache dir is named by the current time in milliseconds.
        File thumb = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + "_thumb.jpg");
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap != null) {
            try (FileOutputStream out = new FileOutputStream(thumb)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                // Raised to 2 only after compress has written the file, so a missing thumbnail
                // leaves only the video counted. With both succeeding, waiting goes 2, then 1,
                // then 0, and done runs once.
                waiting = 2;
                loadLocalImage(thumb.getAbsolutePath(), R.color.image_def);
                FileUploaderUtil.upload(thumb, uploadType, new Up(done, true));
            } catch (Exception e) {
                // If writing the thumbnail throws, the count drops back to the video alone, which
                // is still uploaded below.
                waiting = 1;
            }
        }
        FileUploaderUtil.upload(new File(path), uploadType, new Up(done, false));
    }

    public boolean isUploading() {
        return pic != null && waiting > 0;
    }

    public RichContent.Pic getPic() {
        return pic == null || waiting > 0 ? null : pic;
    }

    class Up extends Task<Result> {
        final Runnable done;
        final boolean thumb;

        Up(Runnable done, boolean thumb) {
            this.done = done;
            this.thumb = thumb;
        }

        @Override
        public void onResult(Result result) {
            // A null pic means an earlier upload already failed and reset the state, so this
            // result is dropped as well and done never runs after any failure.
            if (pic == null || !result.success()) {
                onError();
                return;
            }
            String aid = result.getData().getString("aid");
            if (thumb) {
                pic.thumbAid = aid;
            } else {
                pic.videoAid = aid;
            }
            if (--waiting == 0) {
                done.run();
            }
        }

        @Override
        public void onError() {
            pic = null;
            waiting = 0;
        }
    }
}
