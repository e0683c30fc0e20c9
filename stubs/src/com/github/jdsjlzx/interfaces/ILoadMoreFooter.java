package com.github.jdsjlzx.interfaces;

import android.view.View;

/** Stand-in for LRecyclerView's load-more footer (LRecyclerView is not served). */
public interface ILoadMoreFooter {
    View getFootView();

    void onLoading();

    void onComplete();

    void setNoMore();
}
