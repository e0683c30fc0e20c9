/*
 * Builds a view for every adapter row at once, with no recycling, and rebuilds all rows on each
 * data change.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/** A LinearLayout that shows every row of its adapter, laid out again when the data change. */
public class LinearListView extends LinearLayout {
    ListAdapter adapter;

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                fill();
            }
        });
        fill();
    }

    void fill() {
        // Clearing first keeps rows from doubling when fill runs again after a change.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // convertView is always null, so the adapter creates a new view for each row on every
            // fill.
            addView(adapter.getView(i, null, this));
        }
    }
}
