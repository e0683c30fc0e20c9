/*
 * Builds tabs as TextViews that share the row's width by weight 1. A tab's index is fixed when it
 * is added, so tabs added later continue the numbering. No tab is marked current until
 * setCurrentItem is called.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.magapp.R;

/** A row of text tabs; the current one is drawn dark, and a tap makes it current and tells the listener. */
public class RedTabView extends LinearLayout {

    public interface OnTabClickListener {
        void onTabClick(int i);
    }

    OnTabClickListener tabClickListener;

    public RedTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addTab(String... titles) {
        for (String title : titles) {
            // Read before addView, so the first tab gets 0 and each next one the count so far:
            // with two tabs present, a new one gets 2.
            final int i = getChildCount();
            TextView tab = new TextView(getContext());
            tab.setText(title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recolors before telling the listener, so the listener finds the tapped tab
                    // already marked.
                    setCurrentItem(i);
                    if (tabClickListener != null) {
                        tabClickListener.onTabClick(i);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * Every child is cast to TextView, as addTab creates them. An index outside the tabs leaves
     * all of them light.
     */
    public void setCurrentItem(int current) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(getResources().getColor(i == current ? R.color.grey_dark : R.color.grey_shallow));
        }
    }

    public void setTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }
}
