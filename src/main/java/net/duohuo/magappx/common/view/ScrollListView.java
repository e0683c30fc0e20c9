package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

/** A list that is as tall as all its rows, for use inside a scrolling page. */
public class ScrollListView extends LocalListView {

    /**
     * Only passes construction on; it adds nothing to LocalListView.
     */
    public ScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
