package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The tool bar that sits above the soft keyboard under an editor (faces, @, add a block). */
public class LayoutChangeLayout extends LinearLayout {

    /**
     * There is only the inflating constructor, so this bar comes from XML.
     */
    public LayoutChangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
