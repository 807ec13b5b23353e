/*
 * Lists past issues in a vertical list with dividers, pull-to-refresh and load more, backed by a
 * presenter. onCreate sets up the list with an empty-state view, asks the presenter for the first
 * data, and registers this activity as the pull listener. The presenter delivers lists through
 * updataAdapter. The refresh and load-more indicators are stopped by a fixed one-second timer, not
 * by the arrival of data.
 */
package com.cyrano.Zxxxljkjy.home.activitis;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.bean.home.info.HistoryItemListBean;
import com.cyrano.Zxxxljkjy.home.adapters.HistoryNewsAdapter;
import com.cyrano.Zxxxljkjy.home.contract.NewsHistoryActivityContract;
import com.cyrano.Zxxxljkjy.home.presenter.NewsHistoryActivityPresenter;

import java.util.ArrayList;
import java.util.List;

public class NewsHistoryActivity extends BaseActivity implements NewsHistoryActivityContract.View, PullToRefreshListener{
    @BindView(R.id.download)
    CheckBox download;
    @BindView(R.id.title_read)
    TextView title_read;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.history_news_rv)
    PullToRefreshRecyclerView history_news_rv;
    private NewsHistoryActivityPresenter presenter;
    private List<HistoryItemListBean> data;
    private HistoryNewsAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_history);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        title_read.setText("往期");
        download.setVisibility(View.INVISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        history_news_rv.setLayoutManager(layoutManager);
        history_news_rv.displayLastRefreshTime(true);
        // Both pull gestures are on; they call back into onRefresh and onLoadMore, since this
        // activity is the registered listener.
        history_news_rv.setLoadingMoreEnabled(true);
        history_news_rv.setPullRefreshEnabled(true);
        history_news_rv.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        data = new ArrayList<>();
        adapter = new HistoryNewsAdapter(data,getSupportFragmentManager());
        history_news_rv.setAdapter(adapter);
        // Inflated with the list's parent so it gets matching layout params, but not attached; the
        // list shows it while it has no items.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_newspaper_empty,(ViewGroup)history_news_rv.getParent(),false);
        history_news_rv.setEmptyView(emptyView);
    }

    private void initData() {
        presenter = new NewsHistoryActivityPresenter(this);
        presenter.getDataForHistoryNew();

    }

    private void initEvent() {
        history_news_rv.setPullToRefreshListener(this);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public void updataAdapter(List<HistoryItemListBean> data) {
        // Every delivery, whether from refresh or load more, replaces the whole shown list with
        // the list passed in.
        this.data = data;
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onRefresh() {
        presenter.getDataForHistoryNew();
        // Ends the refresh animation after 1000 ms whether or not data has come back; a slower
        // response updates the list after the spinner is already gone.
        history_news_rv.postDelayed(new Runnable() {
            @Override
            public void run() {
                history_news_rv.setRefreshComplete();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        // Asks for the next batch; the reply comes back through updataAdapter, just as a refresh
        // does.
        presenter.getDataForHistoryNewMore();
        // Uses the same one-second timer as onRefresh, here to stop the load-more footer.
        history_news_rv.postDelayed(new Runnable() {
            @Override
            public void run() {
                history_news_rv.setLoadMoreComplete();
            }
        }, 1000);
    }
}
