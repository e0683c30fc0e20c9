package net.duohuo.core.fresco;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import net.duohuo.core.net.Net;

/**
 * An image loaded by Fresco from a url (through Net.target, so the app's server setting holds for
 * pictures too) or a local file, with a placeholder, round or rounded corners, a decode size
 * (setWidthAndHeight) and a listener for the loads.
 */
public class FrescoImageView extends SimpleDraweeView {
    /**
     * 0 in either side means decode at full size.
     */
    int width;
    int height;
    ControllerListener listener;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadView(String url, int placeholder) {
        loadView(url, placeholder, false);
    }

    public void loadView(String url, int placeholder, boolean circle) {
        // Circle rounding stays on later loads of this view; false does not undo it.
        if (circle) {
            getHierarchy().setRoundingParams(RoundingParams.asCircle());
        }
        // A null or empty url shows only the placeholder.
        load(url == null || url.isEmpty() ? null : Uri.parse(Net.target(url)), placeholder);
    }

    public void loadLocalImage(String path, int placeholder) {
        load(Uri.fromFile(new java.io.File(path)), placeholder);
    }

    /** Rounds the corners with the given radius in px. */
    public void asCircle(int radius) {
        // Replaces any circle rounding set by loadView.
        getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
    }

    /** The size pictures are decoded at from now on. */
    public void setWidthAndHeight(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setControllerListener(ControllerListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    void load(Uri uri, int placeholder) {
        getHierarchy().setPlaceholderImage(placeholder);
        ImageRequestBuilder request = uri == null ? null : ImageRequestBuilder.newBuilderWithSource(uri);
        // Both sides must be positive for a resize.
        if (request != null && width > 0 && height > 0) {
            request.setResizeOptions(new ResizeOptions(width, height));
        }
        // Passing the old controller lets Fresco reuse it instead of making a new one.
        setController(Fresco.newDraweeControllerBuilder().setOldController(getController())
                .setImageRequest(request == null ? null : request.build()).setControllerListener(listener).build());
    }
}
