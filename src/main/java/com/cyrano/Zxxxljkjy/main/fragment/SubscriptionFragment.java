/*
 * Shows a three-column grid of journals from SubscriptionFragmentPresenter. The list reloads on
 * first data load, on each visibility callback once the presenter exists, on swipe refresh, and
 * from the error view's refresh button. Results arrive in updateMagazineList, which replaces the
 * adapter data and stops the spinner. A failure arrives in updateFailed, which empties the list
 * and shows a network-error view.
 */
package com.cyrano.Zxxxljkjy.main.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseFragment;
import com.cyrano.Zxxxljkjy.bean.home.SubscriptionResponse;
import com.cyrano.Zxxxljkjy.home.adapters.SubscriptionAdapter;
import com.cyrano.Zxxxljkjy.home.contract.SubscriptionFragmentContract;
import com.cyrano.Zxxxljkjy.home.presenter.SubscriptionFragmentPresenter;
import com.cyrano.Zxxxljkjy.utils.FhfxUtil;

import java.util.List;

/**
 * Acts as its own swipe listener, registered in initView.
 */
public class SubscriptionFragment extends BaseFragment implements SubscriptionFragmentContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    private SubscriptionFragmentPresenter mSubscriptionPresenter;
    private SubscriptionAdapter mSubscriptionAdapter;

    public static SubscriptionFragment newInstance() {
        Bundle args = new Bundle();
        SubscriptionFragment fragment = new SubscriptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_subscription;
    }

    @Override
    protected void initView(View root) {
        mRefreshLayout.setOnRefreshListener(this);
        mRecycler.setLayoutManager(new GridLayoutManager(getActivity(),3));
        // Starts with no data; setNewData fills it when the presenter replies.
        mSubscriptionAdapter = new SubscriptionAdapter(null);
        mRecycler.setAdapter(mSubscriptionAdapter);
        mSubscriptionAdapter.bindToRecyclerView(mRecycler);
    }

    @Override
    protected void initData() {
        mSubscriptionPresenter = new SubscriptionFragmentPresenter(this);
        mSubscriptionPresenter.getMicroMagazineResources();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void updateMagazineList(List<SubscriptionResponse.Result.JournalListBean> journalList) {
        mRefreshLayout.setRefreshing(false);
        mSubscriptionAdapter.setNewData(journalList);
    }

    @Override
    public void updateFailed() {
        // Clearing the data first means the error view set below appears instead of stale items.
        mSubscriptionAdapter.setNewData(null);
        mRefreshLayout.setRefreshing(false);
        View networkView = getCheckNetworkView();
        // A fresh error view is inflated on every failure.
        mSubscriptionAdapter.setEmptyView(networkView);
    }

    @NonNull
    private View getCheckNetworkView() {
        // Inflated with no parent, so the layout_ attributes on the layout's root are not applied.
        View networkView = LayoutInflater.from(getContext()).inflate(R.layout.layout_network_error, null);
        TextView checkNet = networkView.findViewById(R.id.btn_check_network);
        TextView refresh = networkView.findViewById(R.id.btn_refresh);
        checkNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button opens settings through FhfxUtil, while the refresh button below
                // repeats the same request as the first load.
                FhfxUtil.gotoSettingActivity(getContext());
            }
        });
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSubscriptionPresenter.getMicroMagazineResources();
            }
        });
        return networkView;
    }

    @Override
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The presenter is null until initData runs, so a visibility callback before that skips
        // the request.
        if (mSubscriptionPresenter!=null){
            mSubscriptionPresenter.getMicroMagazineResources();
        }
    }

    @Override
    public void onRefresh() {
        // Same request as the first load; updateMagazineList or updateFailed stops the spinner the
        // swipe started.
        mSubscriptionPresenter.getMicroMagazineResources();
    }
}
