package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

/** The app's list whose rows are removed through a long press (the screen's own dialog). */
public class SlideMagListView extends MagListView {

    /**
     * Only passes construction on; the screen's dialog handles the long press.
     */
    public SlideMagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
