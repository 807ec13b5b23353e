/*
 * Shows one category's items in a pull-to-refresh list that loads pages from
 * NewspaperStylePresenter. The presenter reports back through three view callbacks:
 * updateListAdapter replaces the list, addListAdapter appends a page, and failListAdapter handles
 * an error. Page 1 is requested at start and on every pull-down. Pull-up requests page index and
 * moves index forward only when a non-empty page has been appended. Each callback stops the
 * spinner one second later.
 */
package com.cyrano.Zxxxljkjy.prefecture.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.bean.prefecture.DynamicChildResponse;
import com.cyrano.Zxxxljkjy.prefecture.adapter.DynamicListAdapter;
import com.cyrano.Zxxxljkjy.prefecture.contract.NewspaperStyleContract;
import com.cyrano.Zxxxljkjy.prefecture.presenter.NewspaperStylePresenter;

import java.util.List;

public class NewspaperStyleActivity extends BaseActivity implements NewspaperStyleContract.View {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.news_style_rv)
    PullToRefreshRecyclerView recyclerView;

    /**
     * The next page that load-more will ask for. At start it asks for 2, and a successful append
     * makes it 3; a refresh sets it back to 2.
     */
    int index = 2;
    String category_id;
    String special_type_name;
    NewspaperStylePresenter newspaperStylePresenter;
    DynamicListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newspaper_style);
        ButterKnife.bind(this);
        initView();
        initData();
        initEven();
    }

    private void initView() {
        category_id = getIntent().getStringExtra("category_id");
        special_type_name = getIntent().getStringExtra("special_type_name");

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Display width sets how far the user must pull; on a 1080 px wide screen the limit is 180
        // px.
        int width = wm.getDefaultDisplay().getWidth();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The list starts with no data until the first page arrives.
        adapter = new DynamicListAdapter(null);
        recyclerView.setAdapter(adapter);

        recyclerView.displayLastRefreshTime(false);
        recyclerView.setRefreshLimitHeight(width / 6);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);

    }

    private void initData() {
        newspaperStylePresenter = new NewspaperStylePresenter(this);
        // category_id comes from the intent and throws NumberFormatException here if it is missing
        // or not numeric.
        newspaperStylePresenter.getNewspaperStyleList(Integer.parseInt(category_id), 1);
        mTitle.setText(special_type_name);
    }

    private void initEven() {

        recyclerView.setPullToRefreshListener(new PullToRefreshListener() {
            @Override
            public void onRefresh() {
                newspaperStylePresenter.getNewspaperStyleList(Integer.parseInt(category_id), 1);
                // Reset as soon as the request is sent, not when page 1 arrives, so the next
                // pull-up continues from page 2.
                index = 2;
            }

            @Override
            public void onLoadMore() {
                newspaperStylePresenter.getNewspaperStyleList(Integer.parseInt(category_id), index);
                // index moves on only when the page arrives, so a failed page is asked again.
            }
        });
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void updateListAdapter(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> newspaperNewsTitleBeen) {
        adapter.setData(newspaperNewsTitleBeen);
        if (recyclerView != null) {
            // The one-second delay keeps the refresh indicator visible briefly; the null check
            // skips this if the view is no longer bound.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.setRefreshComplete();
                }
            }, 1000);
        }
    }

    @Override
    public void addListAdapter(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> newspaperNewsTitleBeen, boolean hasItems) {
        // An empty page leaves index unchanged and shows a "no more" toast, so the next pull-up
        // asks for the same page again.
        if (hasItems) {
            adapter.addData(newspaperNewsTitleBeen);
            index++;
            if (recyclerView != null) {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.setLoadMoreComplete();
                    }
                }, 1000);
            }
        } else {
            Toast.makeText(this, "已无更多", Toast.LENGTH_SHORT).show();
            if (recyclerView != null) {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.setLoadMoreComplete();
                    }
                }, 1000);
            }
        }
    }

    @Override
    public void failListAdapter() {
        // Both indicators are stopped because the failed request may have been either a refresh or
        // a load-more.
        if (recyclerView != null) {
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.setRefreshComplete();
                    recyclerView.setLoadMoreComplete();
                }
            }, 1000);
        }
    }


}
