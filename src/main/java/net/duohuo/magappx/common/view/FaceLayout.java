package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The panel of faces below a comment box (its rows are the comment screens' own). */
public class FaceLayout extends LinearLayout {

    /**
     * There is only the inflating constructor, so this panel comes only from XML.
     */
    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
