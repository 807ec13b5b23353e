/*
 * Stand-in for PullToRefreshRecyclerView (com.androidkun), which no registry serves: told when
 * the user pulls the list down to refresh it or scrolls to its end for more.
 */
package com.androidkun.callback;

public interface PullToRefreshListener {
    void onRefresh();

    void onLoadMore();
}
