/*
 * Shows a paged list of zone items in a pull-to-refresh list, fed by ArrondiPresenter through the
 * ArrondiContract.View callbacks below. The first load and every refresh ask for page 1 and
 * replace the adapter's rows. Each load-more asks for page index and appends what arrives. The
 * counter index is shared by the listener and the callbacks and only grows when a page with items
 * arrives. Each callback closes its indicator one second after handling the result.
 */
package com.cyrano.Zxxxljkjy.prefecture.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseFragment;
import com.cyrano.Zxxxljkjy.bean.prefecture.ArrondiResponse;
import com.cyrano.Zxxxljkjy.prefecture.adapter.ArrondiAdapter;
import com.cyrano.Zxxxljkjy.prefecture.contract.ArrondiContract;
import com.cyrano.Zxxxljkjy.prefecture.presenter.ArrondiPresenter;

import java.util.List;

public class CompanyArrondiListFragment extends BaseFragment implements ArrondiContract.View {

    /**
     * Next page for load-more. It starts at 2 because page 1 comes from initData; after pages 2
     * and 3 have arrived it reads 4.
     */
    int index=2;
    ArrondiAdapter adapter;
    ArrondiPresenter arrondipresenter;
    @BindView(R.id.arrondi_rv)
    PullToRefreshRecyclerView arrondiRv;

    public CompanyArrondiListFragment() {
    }
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_company_arrondi_list;
    }

    @Override
    protected void initView(View root) {
        // The screen width in pixels sets the pull distance needed to refresh; on a
        // 1080-pixel-wide screen width/6 gives 180.
        WindowManager wm =(WindowManager)getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        LinearLayoutManager linearlayoutmanger=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        arrondiRv.setLayoutManager(linearlayoutmanger);
        // Starts with no rows; they come through setData or addData once a page arrives.
        adapter=new ArrondiAdapter(null);
        arrondiRv.setAdapter(adapter);
        arrondiRv.displayLastRefreshTime(false);
        arrondiRv.setRefreshLimitHeight(width/6);
        arrondiRv.setPullRefreshEnabled(true);
        arrondiRv.setLoadingMoreEnabled(true);
    }

    @Override
    protected void initData() {
        arrondipresenter=new ArrondiPresenter(this);
        // Needs adapter and arrondiRv from initView, since the reply for page 1 lands in
        // updateListAdapter.
        arrondipresenter.getArrondiList(1);
    }

    @Override
    protected void initEvent() {
        arrondiRv.setPullToRefreshListener(new PullToRefreshListener() {
            @Override
            public void onRefresh() {
                arrondipresenter.getArrondiList(1);
                // Reset so that the first load-more after the list is replaced asks for page 2
                // again.
                index=2;
            }

            @Override
            public void onLoadMore() {
                arrondipresenter.getArrondiList(index);
                // The page number moves on only when the page arrives, so after a failed page the
                // next load-more asks for it again.
            }
        });
    }

    @Override
    public void updateListAdapter(List<ArrondiResponse.ResultBean.ZoneListBean> list) {
        adapter.setData(list);
        // The refresh spinner stays one second after the new rows are set, then it is closed.
        if (arrondiRv != null) {
            arrondiRv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    arrondiRv.setRefreshComplete();
                }
            }, 1000);
        }
    }

    /**
     * If hasItems is true, the page had items and they are appended. If false, there are no more
     * pages and only a notice is shown. The footer closes after one second either way.
     */
    @Override
    public void addListAdapter(List<ArrondiResponse.ResultBean.ZoneListBean> list, boolean hasItems) {
        if (hasItems) {
            adapter.addData(list);
            index++;
            if (arrondiRv != null) {
                arrondiRv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        arrondiRv.setLoadMoreComplete();
                    }
                }, 1000);
            }
        }else {
            Toast.makeText(getActivity(), "已无更多", Toast.LENGTH_SHORT).show();
            if (arrondiRv != null) {
                arrondiRv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        arrondiRv.setLoadMoreComplete();
                    }
                }, 1000);
            }
        }
    }

    @Override
    public void failListAdapter() {
        // Both indicators are closed, since the failed request may have come from either a refresh
        // or a load-more; index is left as it was.
        if (arrondiRv != null) {
            arrondiRv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    arrondiRv.setRefreshComplete();
                    arrondiRv.setLoadMoreComplete();
                }
            }, 1000);
        }
    }
}
