package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The page under a top box whose tab bar stays at the top: a vertical column of top, tabs and pages. */
public class RefreshScollStickyNavLayout extends LinearLayout {

    public RefreshScollStickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The column is vertical so top, tabs and pages stack in that order.
        setOrientation(VERTICAL);
    }
}
