package net.duohuo.magappx.video.videorecord.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The mark the camera preview shows where it focuses. */
public class FocusIndicator extends View {

    /**
     * Only passes the constructor through; the class draws nothing of its own.
     */
    public FocusIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
