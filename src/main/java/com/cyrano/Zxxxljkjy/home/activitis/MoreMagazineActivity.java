/*
 * Shows a three-column grid of magazines for one column_id, loaded page by page through a
 * presenter. initData asks for page 1 when the intent carries a non-empty column_id. The presenter
 * answers through updateMagazineAdapter or loadDataFailed. currentPageNum is shared by the swipe
 * refresh, the response handler and the load-more listener. Each response overwrites it with the
 * server's page number, which decides whether the grid is appended to or replaced and which page
 * is asked for next.
 */
package com.cyrano.Zxxxljkjy.home.activitis;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.home.MoreMagazineResponse;
import com.cyrano.Zxxxljkjy.home.adapters.MoreMagazineAdapter;
import com.cyrano.Zxxxljkjy.home.contract.MoreMagazineContract;
import com.cyrano.Zxxxljkjy.home.presenter.MoreMagazinePresenter;

import java.util.List;

public class MoreMagazineActivity extends BaseActivity implements MoreMagazineContract.View{

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.back_image)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    /**
     * Page number the server last reported; load more asks for this value plus one.
     */
    private int currentPageNum = 1;
    private MoreMagazineAdapter mMagazineClassAdapter;
    private MoreMagazinePresenter mClassFragmentPresenter;
    private String column_id;
    String title_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_magazine);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }
    private void initView() {
        // Turns the spinner on before the first request; the response and failure callbacks turn
        // it off.
        mRefreshLayout.setRefreshing(true);
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // Starts with no data; the first response fills it through setNewData.
        mMagazineClassAdapter = new MoreMagazineAdapter(null);
        mRecycler.setAdapter(mMagazineClassAdapter);
    }
    private void initData() {
        mClassFragmentPresenter = new MoreMagazinePresenter(this);
        column_id = getIntent().getStringExtra("column_id");
        title_name = getIntent().getStringExtra("title");
        title.setText("名刊精选");
        if (!TextUtils.isEmpty(column_id)){
            mClassFragmentPresenter.getMagazineClassResource(column_id,currentPageNum);
        }
    }
    private void initEvent() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 0;
                if (mClassFragmentPresenter != null){
                    mClassFragmentPresenter.getMagazineClassResource(column_id,currentPageNum);
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public void updateMagazineAdapter(List<MoreMagazineResponse.ResultBean.ColumnInfoBean.ColumndetailBean> magazineList, PageInfo pageInfo) {
        if (mRefreshLayout != null){
            mRefreshLayout.setRefreshing(false);
        }
        mMagazineClassAdapter.loadMoreComplete();
        currentPageNum = pageInfo.getCurrentPageNum();
        // Only pages after the first are appended; page 1, or any lower number, replaces the grid.
        // For example, with 3 pages in total, page 1 replaces the grid, scrolling asks for page 2
        // and appends it, and page 3 equals the total, so the footer shows that there are no more
        // items.
        if (currentPageNum > 1) {
            mMagazineClassAdapter.addData(magazineList);
        } else {
            mMagazineClassAdapter.setNewData(magazineList);
        }
        if (currentPageNum == pageInfo.getTotalPageNum()) {
            mMagazineClassAdapter.loadMoreEnd();
        }
        // Registered again on every response, so the listener reads the total page count from the
        // latest pageInfo.
        mMagazineClassAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (currentPageNum < pageInfo.getTotalPageNum()) {
                    MoreMagazineActivity. this.mClassFragmentPresenter.getMagazineClassResource(column_id, currentPageNum + 1);
                } else {
                    mMagazineClassAdapter.loadMoreEnd();
                }
            }
        }, mRecycler);
    }
    @Override
    public void loadDataFailed() {
        // Stops the spinner and puts the load-more footer into its failed state.
        mRefreshLayout.setRefreshing(false);
        mMagazineClassAdapter.loadMoreFail();
    }
}
