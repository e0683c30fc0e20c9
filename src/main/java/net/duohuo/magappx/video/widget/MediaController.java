package net.duohuo.magappx.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The bar of controls over a playing video (play, progress, full screen). */
public class MediaController extends LinearLayout {

    /**
     * Only passes the constructor through; the class adds no controls of its own.
     */
    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
