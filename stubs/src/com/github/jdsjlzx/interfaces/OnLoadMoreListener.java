package com.github.jdsjlzx.interfaces;

/** Stand-in for LRecyclerView's load-more listener (LRecyclerView is not served). */
public interface OnLoadMoreListener {
    void onLoadMore();
}
