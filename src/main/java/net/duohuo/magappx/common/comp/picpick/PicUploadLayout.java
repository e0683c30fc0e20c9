/*
 * Each added path gets a 64dp thumbnail and starts an upload through FileUploaderUtil at once. A
 * successful upload records the server's aid and makes the thumbnail removable by a tap. A failed
 * one removes the thumbnail and shows a toast. The uploading counter tracks uploads that haven't
 * finished, and every change, including the start of an upload, runs the onChange callback so the
 * owner can check isUploading, getCount and getPics.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.FileUploaderUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a post or comment: each added picture shows as a thumbnail and is uploaded at
 * once; a tap on a thumbnail takes it out. getPics gives the uploaded pictures' aids, comma-joined.
 */
public class PicUploadLayout extends LinearLayout {
    public static final int MAX = 9;
    final List<String> aids = new ArrayList<>();
    /**
     * Uploads started and not yet answered. Each one is decremented exactly once: in onResult on
     * success, or in onError.
     */
    int uploading;
    Runnable onChange;

    public PicUploadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnChange(Runnable onChange) {
        this.onChange = onChange;
    }

    public void add(String path, String uploadType) {
        final FrescoImageView pic = new FrescoImageView(getContext());
        int size = IUtil.dip2px(getContext(), 64);
        addView(pic, new LayoutParams(size, size));
        pic.loadLocalImage(path, R.color.image_def);
        // Counted before the request starts, so isUploading is already true when the change at the
        // end of add fires.
        uploading++;
        FileUploaderUtil.upload(new File(path), uploadType, new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed result is handled by onError, so the counter is decremented there and
                // not twice.
                if (!result.success()) {
                    onError();
                    return;
                }
                uploading--;
                final String aid = result.getData().getString("aid");
                // Aids are kept in the order uploads finish, which can differ from the order
                // pictures were added.
                aids.add(aid);
                pic.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the first equal aid. The thumbnail becomes tappable only after
                        // its upload succeeds.
                        aids.remove(aid);
                        removeView(pic);
                        changed();
                    }
                });
                changed();
            }

            @Override
            public void onError() {
                uploading--;
                removeView(pic);
                Toast.makeText(getContext(), "图片上传失败", Toast.LENGTH_SHORT).show();
                changed();
            }
        });
        // Fires on the start of an upload too, so the owner sees the new thumbnail and the busy
        // state.
        changed();
    }

    void changed() {
        if (onChange != null) {
            onChange.run();
        }
    }

    public boolean isUploading() {
        return uploading > 0;
    }

    /**
     * Counts thumbnails, including ones still uploading, so it can be larger than the number of
     * aids.
     */
    public int getCount() {
        return getChildCount();
    }

    public String getPics() {
        return android.text.TextUtils.join(",", aids);
    }
}
