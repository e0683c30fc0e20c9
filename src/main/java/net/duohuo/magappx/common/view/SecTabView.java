package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The box of a screen's second-level tabs (the screen puts its tab bar in it). */
public class SecTabView extends LinearLayout {

    /**
     * Adds nothing to LinearLayout; the screen puts the tab bar in.
     */
    public SecTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
