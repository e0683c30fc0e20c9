package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of rows that slide open for their actions, with pull to refresh: the host hears a pull
 * through its OnRefreshListener and ends it with onTopBack; slideBack closes an open row.
 */
public class ListSlideView extends ListView {
    OnRefreshListener onRefreshListener;

    public ListSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /** Ends a refresh, with whether it worked and what to say. */
    public void onTopBack(boolean success, String text) {
    }

    public void slideBack() {
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
