/*
 * Shows one category's news titles in a pull-to-refresh list, fed by DynamicChildPresenter through
 * the DynamicChildContract.View callbacks. Every request carries the category id parsed from the
 * fragment arguments and a page number. The first load and each refresh ask for page 1 and replace
 * the rows; load-more asks for page index and appends. The counter index is shared by the listener
 * and the callbacks and grows only when a page with items arrives. Each callback closes its
 * indicator one second later and checks the list view again when that delayed task runs.
 */
package com.cyrano.Zxxxljkjy.prefecture.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseFragment;
import com.cyrano.Zxxxljkjy.bean.prefecture.DynamicChildResponse;
import com.cyrano.Zxxxljkjy.prefecture.adapter.DynamicListAdapter;
import com.cyrano.Zxxxljkjy.prefecture.contract.DynamicChildContract;
import com.cyrano.Zxxxljkjy.prefecture.presenter.DynamicChildPresenter;

import java.util.List;

public class DynamicChildFragment extends BaseFragment implements DynamicChildContract.View {

    /**
     * Next page for load-more. Page 1 is loaded by initData and refresh, so it starts at 2, and it
     * reads 4 after pages 2 and 3 have come in.
     */
    int index = 2;
    DynamicChildPresenter dynamicChildPresenter;
    DynamicListAdapter dynamicListAdapter;
    String category_id;
    String category_name;
    @BindView(R.id.dynamic_recycle_child)
    PullToRefreshRecyclerView recyclerView;

    public DynamicChildFragment() {

    }

    public static DynamicChildFragment newInstance() {
        // The bundle is empty, so category_id and category_name, which initView reads, have to be
        // added to it before the view is built.
        Bundle args = new Bundle();
        DynamicChildFragment fragment = new DynamicChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_dynamic_child;
    }

    @Override
    protected void initView(View root) {
        // category_id must be a decimal integer. Integer.parseInt throws NumberFormatException on
        // null or other text on every request.
        category_id = getArguments().getString("category_id");
        category_name = getArguments().getString("category_name");

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // The pull distance needed to trigger a refresh is a sixth of the screen width, for
        // example 180 pixels on a 1080-pixel screen.
        int width = wm.getDefaultDisplay().getWidth();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        dynamicListAdapter = new DynamicListAdapter(null);
        recyclerView.setAdapter(dynamicListAdapter);
        recyclerView.displayLastRefreshTime(false);
        recyclerView.setRefreshLimitHeight(width / 6);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);

    }

    @Override
    protected void initData() {
        dynamicChildPresenter = new DynamicChildPresenter(this);
        // Requests page 1 for the category read in initView; the reply replaces the rows in
        // updateListAdapter.
        dynamicChildPresenter.getDynamicChildList(Integer.parseInt(category_id), 1);
    }

    @Override
    protected void initEvent() {
        recyclerView.setPullToRefreshListener(new PullToRefreshListener() {
            @Override
            public void onRefresh() {
                dynamicChildPresenter.getDynamicChildList(Integer.parseInt(category_id), 1);
                // Reset so that load-more after a refresh starts again from page 2.
                index = 2;
            }

            @Override
            public void onLoadMore() {
                dynamicChildPresenter.getDynamicChildList(Integer.parseInt(category_id), index);
                // The page number moves on only when the page arrives, so a failed page is asked
                // again.
            }
        });
    }

    @Override
    public void updateListAdapter(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> newspaperNewsTitleBeen) {
        dynamicListAdapter.setData(newspaperNewsTitleBeen);
        if (recyclerView != null) {
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again when the task runs, because the field can change during the
                    // one-second wait.
                    if (recyclerView != null) {
                        recyclerView.setRefreshComplete();
                    }
                }
            }, 1000);
        }
    }

    @Override
    public void addListAdapter(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> newspaperNewsTitleBeen, boolean hasItems) {
        if (hasItems) {
            dynamicListAdapter.addData(newspaperNewsTitleBeen);
            // The counter moves on only here: a successful page 2 sets index to 3 for the next
            // load-more.
            index++;

                if (recyclerView != null) {
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (recyclerView != null) {
                                recyclerView.setLoadMoreComplete();
                            }
                        }
                    }, 1000);
            }

        } else {
            // On an empty page nothing is appended and index stays, so another load-more asks for
            // the same page.
            Toast.makeText(getActivity(), "已无更多", Toast.LENGTH_SHORT).show();

                if (recyclerView != null) {
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (recyclerView != null) {
                                recyclerView.setLoadMoreComplete();
                            }
                        }
                    }, 1000);
            }

        }
    }

    /**
     * A failure ends both indicators and leaves both gestures on, so the user can try again.
     */
    @Override
    public void failListAdapter() {
        if (recyclerView != null) {
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (recyclerView != null) {
                        recyclerView.setRefreshComplete();
                        recyclerView.setLoadMoreComplete();
                        recyclerView.setPullRefreshEnabled(true);
                        recyclerView.setLoadingMoreEnabled(true);

                    }

                }
            }, 1000);
        }
    }
}
