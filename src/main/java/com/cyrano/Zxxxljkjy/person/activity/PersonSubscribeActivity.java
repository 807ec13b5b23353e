/*
 * Turns on the shared list screen's pull to refresh and loads the subscriptions one page at a time
 * through a presenter. Refresh always asks for page 1, and load-more asks for the page after the
 * current one. The presenter answers through updateSubscribeList, which replaces the rows for page
 * 1 and appends them otherwise, or through showEmptyView. mCurrentPage and mTotalPage are copied
 * from each response's page info and decide whether another page is requested.
 */
package com.cyrano.Zxxxljkjy.person.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.person.info.UserSubscribeListItem;
import com.cyrano.Zxxxljkjy.person.contract.PersonSubscribeContract;
import com.cyrano.Zxxxljkjy.person.presenter.PersonSubscribePresenter;

import java.util.List;

/**
 * The magazines the user subscribes to, page by page, with pull to refresh; the empty view shows
 * when the server has none.
 */
public class PersonSubscribeActivity extends PersonListActivity<UserSubscribeListItem>
        implements PersonSubscribeContract.View {

    private PersonSubscribePresenter mPresenter;
    /**
     * Both start at 1, so a load-more before the first response ends loading instead of asking for
     * page 2.
     */
    private int mCurrentPage = 1;
    private int mTotalPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new PersonSubscribePresenter(this);
        // The base screen disables refresh, so it is turned back on here, after super.onCreate.
        mRefreshLayout.setEnabled(true);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getPersonSubscribeList(1);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: at page 2 of 3, the next request is for page 3; at page 3 of 3,
                // load-more is ended without a request.
                if (mCurrentPage < mTotalPage) {
                    mPresenter.getPersonSubscribeList(mCurrentPage + 1);
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);
        // The first page loads right away; the refresh spinner follows the presenter's showLoading
        // and hideLoading calls.
        mPresenter.getPersonSubscribeList(1);
    }

    @Override
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void updateSubscribeList(List<UserSubscribeListItem> list, PageInfo pageInfo) {
        mCurrentPage = pageInfo.getCurrentPageNum();
        mTotalPage = pageInfo.getTotalPageNum();
        // The page number from the response, not the one requested, decides whether rows are
        // appended or replace the list.
        if (mCurrentPage > 1) {
            mAdapter.addData(list);
        } else {
            mAdapter.setNewData(list);
        }
        // loadMoreEnd stops further load-more once the last page is in; loadMoreComplete lets the
        // next scroll ask again.
        if (mCurrentPage >= mTotalPage) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showEmptyView() {
        // The rows are cleared before the empty view is set, so the empty text shows even after
        // earlier pages had data.
        mAdapter.setNewData(null);
        setEmptyText(R.string.person_subscribe_empty);
    }

    @Override
    protected int titleRes() {
        return R.string.title_person_subscribe;
    }

    @Override
    protected String rowTitle(UserSubscribeListItem item) {
        return item.getItemName();
    }

    @Override
    protected String rowSub(UserSubscribeListItem item) {
        return item.getLastestVolume();
    }

    @Override
    protected String rowCover(UserSubscribeListItem item) {
        return item.getLastestImage();
    }
}
