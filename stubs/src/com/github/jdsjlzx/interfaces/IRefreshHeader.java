package com.github.jdsjlzx.interfaces;

import android.view.View;

/** Stand-in for LRecyclerView's refresh header (LRecyclerView is not served). */
public interface IRefreshHeader {
    View getHeaderView();

    void refreshComplete();
}
