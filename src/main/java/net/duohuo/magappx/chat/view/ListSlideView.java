package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.util.IUtil;

/**
 * The list of rows with their actions, paged (over a DataPageAdapter, reaching the end loads the
 * next page), with pull to refresh: a pull down from the top past the
 * header's height tells the host's OnRefreshListener; the host ends it with onTopBack, whose text
 * the header shows. The rows show their actions as they are, so slideBack has no open row to close.
 */
public class ListSlideView extends ListView {
    OnRefreshListener onRefreshListener;
    DataPageAdapter pageAdapter;
    final TextView headerV;
    /**
     * -1 means the current gesture did not start at the top, so pull tracking is off.
     */
    float downY = -1;
    /**
     * Stays true until onTopBack; meanwhile further pulls neither change the header nor fire
     * again.
     */
    boolean refreshing;

    public ListSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerV = new TextView(context);
        headerV.setGravity(Gravity.CENTER);
        headerV.setPadding(0, IUtil.dip2px(context, 12), 0, IUtil.dip2px(context, 12));
        // The header is not selectable, and it counts in the positions and the total that onScroll
        // sees.
        addHeaderView(headerV, null, false);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Loads when the last visible row reaches the end: with total 21, first 15 and
                // visible 6 it loads. hasMore and isLoading keep it to one request at a time.
                if (pageAdapter != null && visible > 0 && first + visible >= total && pageAdapter.hasMore() && !pageAdapter.isLoading()) {
                    pageAdapter.next();
                }
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Any other adapter turns paging off.
        pageAdapter = adapter instanceof DataPageAdapter ? (DataPageAdapter) adapter : null;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // At the top means position 0 is shown with its top not above the list's edge.
        boolean atTop = getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= 0);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = atTop ? ev.getY() : -1;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && downY >= 0 && !refreshing) {
            headerV.setText(ev.getY() - downY > IUtil.dip2px(getContext(), 60) ? "释放刷新" : "下拉刷新");
        } else if (ev.getAction() == MotionEvent.ACTION_UP && downY >= 0) {
            // Only a release more than 60 dp below the down point fires, and only with a listener
            // set.
            if (!refreshing && ev.getY() - downY > IUtil.dip2px(getContext(), 60) && onRefreshListener != null) {
                refreshing = true;
                headerV.setText("正在刷新...");
                onRefreshListener.onRefresh();
            }
            downY = -1;
        }
        // Always passed on, so the list still scrolls and its rows still get taps during a pull.
        return super.dispatchTouchEvent(ev);
    }

    /** Ends a refresh, with whether it worked and what to say. */
    public void onTopBack(boolean success, String text) {
        // A call when no refresh is running leaves the header text as it is.
        if (refreshing) {
            refreshing = false;
            headerV.setText(text);
        }
    }

    public void slideBack() {
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
