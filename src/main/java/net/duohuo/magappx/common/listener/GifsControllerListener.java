package net.duohuo.magappx.common.listener;

import android.content.Context;
import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import net.duohuo.core.fresco.FrescoImageView;

/** Plays a picture that turns out to be animated (a gif) once it has loaded into the view. */
public class GifsControllerListener extends BaseControllerListener<ImageInfo> {
    final FrescoImageView view;
    final Context context;

    public GifsControllerListener(FrescoImageView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        // animatable is null for still pictures, so only animated ones are started.
        if (animatable != null) {
            animatable.start();
        }
    }
}
