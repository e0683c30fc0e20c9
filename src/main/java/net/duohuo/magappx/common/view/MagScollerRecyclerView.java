package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

/** The app's paged list: an LRecyclerView that tells whether it shows its first row. */
public class MagScollerRecyclerView extends LRecyclerView {

    public MagScollerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isOnTop() {
        // This is also true for an empty list, which cannot scroll up.
        return !canScrollVertically(-1);
    }
}
