/*
 * Lists the articles of one page in a pull-to-refresh RecyclerView, with the page image as a
 * header built in code. initView sets up the list, adapter, header and empty view with refresh and
 * load-more off. initData reads the ids and image URL from the arguments and requests the
 * articles, which come back through showView. Pull-to-refresh turns on only after the list is
 * touched, and both refresh callbacks end their indicators after a fixed one-second delay,
 * independent of when data arrives.
 */
package com.cyrano.Zxxxljkjy.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.bumptech.glide.Glide;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseFragment;
import com.cyrano.Zxxxljkjy.bean.home.info.NewspaperArticleListBean;
import com.cyrano.Zxxxljkjy.home.adapters.NewsRecycleViewAdapter;
import com.cyrano.Zxxxljkjy.home.contract.ColumnsFragmentContract;
import com.cyrano.Zxxxljkjy.home.presenter.ColumnsFragmentPresenter;
import com.cyrano.Zxxxljkjy.home.views.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ColumnsNoHotFragment extends BaseFragment implements ColumnsFragmentContract.View, PullToRefreshListener {

    private ColumnsFragmentPresenter presenter;
    @BindView(R.id.ptrrv_column)
    PullToRefreshRecyclerView ptrrv_column;

    /**
     * Not bound from the layout; built in initView and added as the list header.
     */
    ImageView columns_iv;


    String item_id;
    String page_id;
    String img_url;

    /**
     * The adapter starts on the empty list from initView; each showView hands it a new list
     * through setData.
     */
    List<NewspaperArticleListBean> article_list;

    NewsRecycleViewAdapter adapter;

    public static ColumnsNoHotFragment newInstance() {
        Bundle args = new Bundle();
        ColumnsNoHotFragment fragment = new ColumnsNoHotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_column_no_hot;
    }

    @Override
    protected void initView(View view) {
        presenter = new ColumnsFragmentPresenter(this);
        columns_iv = new ImageView(getActivity());
        columns_iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ptrrv_column.addItemDecoration(new MyDividerItemDecoration(getActivity(), MyDividerItemDecoration.VERTICAL));
        ptrrv_column.setLayoutManager(layoutManager);
        article_list = new ArrayList<>();
        adapter = new NewsRecycleViewAdapter(article_list, false, getActivity().getSupportFragmentManager());
        ptrrv_column.setAdapter(adapter);
        ptrrv_column.displayLastRefreshTime(true);
        // Both start off; pull-to-refresh is switched on by the touch listener, and load-more is
        // never enabled in this class.
        ptrrv_column.setLoadingMoreEnabled(false);
        ptrrv_column.setPullRefreshEnabled(false);
        ptrrv_column.addHeaderView(columns_iv);



        // Inflated against the list's parent for correct layout params but not attached; the list
        // takes it as its empty view.
        View empty_view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_newspaper_empty, (ViewGroup) ptrrv_column.getParent(),false);
        ptrrv_column.setEmptyView(empty_view);
    }

    @Override
    protected void initData() {
        item_id = getArguments().getString("item_id");
        page_id = getArguments().getString("page_id");
        img_url = getArguments().getString("img_url");
        presenter.getColumnsNewsInfo(item_id, page_id);
    }

    @Override
    protected void initEvent() {
        ptrrv_column.setPullToRefreshListener(this);

        // Every touch event schedules enabling refresh 500 ms later and returns false, so the list
        // still handles the touch; the null check covers the field being cleared before the
        // delayed run.
        ptrrv_column.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ptrrv_column.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrrv_column != null) {
                            ptrrv_column.setPullRefreshEnabled(true);
                        }
                    }
                }, 500);
                return false;
            }
        });
    }


    @Override
    public void showView(List<NewspaperArticleListBean> list) {

        article_list = new ArrayList<>();
        article_list.clear();
        // A null list throws here; otherwise the whole content is replaced, not appended.
        article_list.addAll(list);
        adapter.setData(article_list);
        adapter.notifyDataSetChanged();
        // The header image is reloaded on every result, showing the default cover until img_url
        // has loaded.
        Glide.with(getActivity()).load(img_url).placeholder(R.drawable.article_image_cover_default_big).into(columns_iv);
    }

    @Override
    public void onRefresh() {
        presenter.getColumnsNewsInfo(item_id, page_id);
        // The indicator stops after one second whether or not the request has finished.
        ptrrv_column.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrrv_column.setRefreshComplete();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        ptrrv_column.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrrv_column.setLoadMoreComplete();
            }
        }, 1000);
    }
}
