/*
 * Shows a two-column grid of class entries fetched by PrefectureGridPresenter, with
 * pull-to-refresh on and load-more off. initData creates the presenter and asks it for data. The
 * presenter answers through updateRecycleView, which hands the list to the adapter and ends the
 * refresh spinner. A pull re-runs the same request and also stops the spinner one second later,
 * whatever the reply.
 */
package com.cyrano.Zxxxljkjy.main.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseFragment;
import com.cyrano.Zxxxljkjy.bean.prefecture.PrefectureGridResponse;
import com.cyrano.Zxxxljkjy.prefecture.adapter.PrefectureGridAdapter;
import com.cyrano.Zxxxljkjy.prefecture.contract.PrefectureGridContract;
import com.cyrano.Zxxxljkjy.prefecture.presenter.PrefectureGridPresenter;

import java.util.ArrayList;
import java.util.List;

public class PrefectureFragment extends BaseFragment implements PrefectureGridContract.View {
    @BindView(R.id.prefecture)
    PullToRefreshRecyclerView recyclerView;
    PrefectureGridAdapter adapter;
    /**
     * Starts empty and serves only as the adapter's first list; updateRecycleView passes new data
     * to adapter.setData instead of filling this list.
     */
    List<PrefectureGridResponse.ResultBean.ClassBean> classBeanList;
    PrefectureGridPresenter prefectureGridPresenter;
    public static PrefectureFragment newInstance() {
        Bundle args = new Bundle();
        PrefectureFragment fragment = new PrefectureFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_prefecture;
    }

    @Override
    protected void initView(View root) {
        classBeanList=new ArrayList<>();
        // Two columns, laid out vertically and not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2,GridLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new PrefectureGridAdapter(classBeanList);
        recyclerView.setAdapter(adapter);
        recyclerView.displayLastRefreshTime(false);
        recyclerView.setPullRefreshEnabled(true);
        // onLoadMore below is empty, which matches load-more being disabled here.
        recyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    protected void initData() {
        prefectureGridPresenter = new PrefectureGridPresenter(getActivity(), this);
        prefectureGridPresenter.showPrefecture();
    }

    @Override
    protected void initEvent() {
        //下拉刷新
        recyclerView.setPullToRefreshListener(new PullToRefreshListener() {
            @Override
            public void onRefresh() {
                //在此实现下拉刷新需要进行的操作
                prefectureGridPresenter.showPrefecture();
                // Ends the spinner 1000 ms after the pull even if the presenter never calls
                // updateRecycleView, so the indicator cannot stay on.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.setRefreshComplete();
                    }
                }, 1000);

            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    @Override
    public void updateRecycleView(List<PrefectureGridResponse.ResultBean.ClassBean> classBeanList) {
        adapter.setData(classBeanList);
        // Both this call and the delayed runnable end the refresh, so the spinner stops at
        // whichever runs first.
        recyclerView.setRefreshComplete();

    }
}
