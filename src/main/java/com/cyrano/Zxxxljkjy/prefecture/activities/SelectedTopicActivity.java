/*
 * Lists the selected topics of one category in a pull-to-refresh RecyclerView, with data from
 * SelectedTopicPresenter. The presenter answers through updateListAdapter (whole list),
 * addListAdapter (next page) and failListAdapter (error). Start-up and every pull-down request
 * page 1. Pull-up requests page index, which advances only after a non-empty page is appended to
 * SelectedTopicAdapter. initView must run before initData, because initData parses the category_id
 * that initView reads.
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
import com.cyrano.Zxxxljkjy.prefecture.adapter.SelectedTopicAdapter;
import com.cyrano.Zxxxljkjy.prefecture.contract.SelectedTopicContract;
import com.cyrano.Zxxxljkjy.prefecture.presenter.SelectedTopicPresenter;

import java.util.List;

public class SelectedTopicActivity extends BaseActivity implements SelectedTopicContract.View {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.select_topic_rv)
    PullToRefreshRecyclerView recyclerView;

    /**
     * Page number for the next pull-up: 2 after start or refresh, then 3, 4 and so on, one step
     * for each page appended.
     */
    int index = 2;
    String category_id;
    String special_type_name;
    SelectedTopicPresenter selectedTopicPresenter;
    SelectedTopicAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_topic);
        ButterKnife.bind(this);
        initView();
        initData();
        initEven();
    }

    private void initView() {
        category_id = getIntent().getStringExtra("category_id");
        special_type_name = getIntent().getStringExtra("special_type_name");

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The pull distance is one sixth of the screen width; a 720 px screen gives 120 px.
        int width = wm.getDefaultDisplay().getWidth();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Built empty; the first page fills it through updateListAdapter.
        adapter = new SelectedTopicAdapter(null);
        recyclerView.setAdapter(adapter);

        recyclerView.displayLastRefreshTime(false);
        recyclerView.setRefreshLimitHeight(width / 6);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);

    }

    private void initData() {
        selectedTopicPresenter = new SelectedTopicPresenter(this);
        // Integer.parseInt fails with NumberFormatException when the category_id extra is null or
        // not numeric.
        selectedTopicPresenter.getNewspaperStyleList(Integer.parseInt(category_id), 1);
        mTitle.setText(special_type_name);
    }

    private void initEven() {
        recyclerView.setPullToRefreshListener(new PullToRefreshListener() {
            @Override
            public void onRefresh() {
                selectedTopicPresenter.getNewspaperStyleList(Integer.parseInt(category_id), 1);
                // Set back at once when the refresh is sent, so a pull-up after a refresh asks for
                // page 2.
                index = 2;
            }

            @Override
            public void onLoadMore() {
                selectedTopicPresenter.getNewspaperStyleList(Integer.parseInt(category_id), index);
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
        // Replaces whatever the adapter held, including pages added by load-more.
        adapter.setData(newspaperNewsTitleBeen);
        if (recyclerView != null) {
            // The spinner stops one second after the data is set; nothing is posted if
            // recyclerView is null.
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
        // When the page is empty, index stays put and a "no more" toast appears, so a later
        // pull-up repeats the same page request.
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
        // Ends both refresh and load-more, since the failure does not say which request it came
        // from.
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
