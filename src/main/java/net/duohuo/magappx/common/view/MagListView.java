/*
 * Adds a footer TextView under the rows that both shows the paging state and triggers loading.
 * loadMore asks the DataPageAdapter for the next page only when it has more and is not already
 * loading. bindMore rereads the adapter's loading and hasMore flags after setAdapter, after each
 * data change and after each request.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * The app's list. Over a DataPageAdapter it ends with a "more" row: a tap on it loads the next
 * page (with setAutoLoad, reaching it does), and it says when a page is loading or the last one
 * came. hideMoreView drops that row.
 */
public class MagListView extends ListView {
    final TextView moreV;
    DataPageAdapter pageAdapter;
    boolean autoLoad;

    public MagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        moreV = new TextView(context);
        moreV.setGravity(Gravity.CENTER);
        moreV.setPadding(0, IUtil.dip2px(context, 12), 0, IUtil.dip2px(context, 12));
        moreV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                loadMore();
            }
        });
        // The footer is not selectable and is added in the constructor, before any setAdapter
        // call.
        addFooterView(moreV, null, false);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Fires when the last visible position reaches the item count, footer included:
                // with 20 rows plus the footer, total is 21, so first 12 with 9 visible triggers.
                // onScroll keeps firing while at the end; the guards in loadMore allow one request
                // per page.
                if (autoLoad && total > 0 && first + visible >= total) {
                    loadMore();
                }
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Paging works only through a DataPageAdapter, observed so the footer text follows each
        // change of its data.
        if (adapter instanceof DataPageAdapter) {
            pageAdapter = (DataPageAdapter) adapter;
            pageAdapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    bindMore();
                }
            });
        }
        bindMore();
    }

    public void setAutoLoad() {
        autoLoad = true;
    }

    public void hideMoreView() {
        // Removing the footer also ends tap loading; with setAutoLoad, scrolling to the end still
        // calls loadMore.
        removeFooterView(moreV);
    }

    void loadMore() {
        if (pageAdapter != null && pageAdapter.hasMore() && !pageAdapter.isLoading()) {
            pageAdapter.next();
            // Rebinds at once instead of waiting for the data-change callback.
            bindMore();
        }
    }

    /**
     * No paging adapter gives an empty footer; otherwise loading wins, then more to load or none
     * left.
     */
    void bindMore() {
        if (pageAdapter == null) {
            moreV.setText("");
        } else if (pageAdapter.isLoading()) {
            moreV.setText(R.string.load_more);
        } else {
            moreV.setText(pageAdapter.hasMore() ? R.string.load_click_more : R.string.load_no_more);
        }
    }
}
