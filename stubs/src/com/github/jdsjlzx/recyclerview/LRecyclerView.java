package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.jdsjlzx.interfaces.ILoadMoreFooter;
import com.github.jdsjlzx.interfaces.IRefreshHeader;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

/**
 * Stand-in for LRecyclerView (not served): a RecyclerView that asks for more when its last row
 * scrolls into sight, until told there is no more, and refreshes when forced to or when pulled
 * down from its top past PULL_DP and let go, while no refresh is running.
 */
public class LRecyclerView extends RecyclerView {
    /**
     * The header and footer only hear state changes here; their views are never added to the list,
     * while LRecyclerView shows them above and below the rows.
     */
    IRefreshHeader refreshHeader;
    ILoadMoreFooter loadMoreFooter;
    OnRefreshListener refreshListener;
    OnLoadMoreListener loadMoreListener;
    boolean pullRefreshEnabled = true;
    boolean loadingMore;
    boolean noMore;
    boolean refreshing;
    /** Where a pull from the top began, -1 when the touch began below the top. */
    float pullFrom = -1;
    static final int PULL_DP = 60;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshHeader(IRefreshHeader header) {
        refreshHeader = header;
    }

    public void setLoadMoreFooter(ILoadMoreFooter footer) {
        loadMoreFooter = footer;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public boolean isNoMore() {
        return noMore;
    }

    /** Refreshes as a pull would: no more is forgotten and the listener reloads. */
    public void forceToRefresh() {
        if (pullRefreshEnabled && refreshListener != null) {
            refreshing = true;
            noMore = false;
            refreshListener.onRefresh();
        }
    }

    /** A page has come: loading ends. */
    public void refreshComplete(int pageSize) {
        loadingMore = false;
        refreshing = false;
        if (refreshHeader != null) {
            refreshHeader.refreshComplete();
        }
        if (loadMoreFooter != null) {
            loadMoreFooter.onComplete();
        }
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        if (noMore && loadMoreFooter != null) {
            loadMoreFooter.setNoMore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pullFrom = canScrollVertically(-1) ? -1 : e.getRawY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && pullFrom >= 0) {
            boolean pulled = e.getRawY() - pullFrom > PULL_DP * getResources().getDisplayMetrics().density;
            pullFrom = -1;
            if (pulled && !refreshing) {
                forceToRefresh();
            }
        } else if (e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            pullFrom = -1;
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (loadMoreListener == null || loadingMore || noMore || getAdapter() == null) {
            return;
        }
        if (lastVisible() >= getAdapter().getItemCount() - 1) {
            loadingMore = true;
            if (loadMoreFooter != null) {
                loadMoreFooter.onLoading();
            }
            loadMoreListener.onLoadMore();
        }
    }

    int lastVisible() {
        LayoutManager lm = getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        }
        int last = -1;
        if (lm instanceof StaggeredGridLayoutManager) {
            for (int p : ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
        }
        return last;
    }
}
