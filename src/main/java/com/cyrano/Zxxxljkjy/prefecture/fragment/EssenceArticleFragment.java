/*
 * Shows one column's articles in a pull-to-refresh list. The column id comes from the arguments,
 * and each request goes through a new EssenceArticlePresenter with that id and a page number. The
 * shared counter page is set before each request and read by updateEssenceList to decide between
 * replacing and appending rows.
 */
package com.cyrano.Zxxxljkjy.prefecture.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseFragment;
import com.cyrano.Zxxxljkjy.bean.prefecture.EssenceArticleResponse;
import com.cyrano.Zxxxljkjy.prefecture.adapter.EssenceArticleAdapter;
import com.cyrano.Zxxxljkjy.prefecture.contract.EssenceArticleContract;
import com.cyrano.Zxxxljkjy.prefecture.presenter.EssenceArticlePresenter;

import java.util.List;

public class EssenceArticleFragment extends BaseFragment implements EssenceArticleContract.View {
    private int column_id;
    private int page = 1;
    EssenceArticleAdapter adapter;
    @BindView(R.id.essence_rv)
    PullToRefreshRecyclerView essenceRv;

    public EssenceArticleFragment() {
    }
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_essence_article;
    }

    @Override
    protected void initView(View root) {
        Bundle arguments = getArguments();
        if (arguments!=null){
            // Falls back to column 2 when the key is absent or when there are no arguments at all.
            column_id = arguments.getInt("column_id",2);
        }else {
            column_id = 2;
        }
        LinearLayoutManager linearlayoutmanger=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        essenceRv.setLayoutManager(linearlayoutmanger);
        adapter=new EssenceArticleAdapter(null);
        essenceRv.setAdapter(adapter);
        essenceRv.displayLastRefreshTime(false);
        essenceRv.setPullRefreshEnabled(true);
        essenceRv.setLoadingMoreEnabled(true);
    }

    @Override
    protected void initData() {
        Log.e("column_id", ""+column_id);
        EssenceArticlePresenter essencearticlepresenter=new EssenceArticlePresenter(this);
        // The first page of the column is requested; its id is sent as text, e.g. "2".
        essencearticlepresenter.getEssenceList(""+column_id,1);
    }

    @Override
    protected void initEvent() {
        essenceRv.setPullToRefreshListener(new PullToRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                new EssenceArticlePresenter(EssenceArticleFragment.this).getEssenceList("" + column_id, page);
            }

            @Override
            public void onLoadMore() {
                // page is raised before the request, so it already names the page being waited
                // for; after a refresh, the first load-more asks for 2. An empty reply leaves it
                // raised, so the next load-more asks for the page after.
                new EssenceArticlePresenter(EssenceArticleFragment.this).getEssenceList("" + column_id, ++page);
            }
        });
    }


    @Override
    public void updateEssenceList(List<EssenceArticleResponse.ResultBean.ZoneArticleListBean> list) {
        // Both indicators are closed at once, since the reply may answer either a refresh or a
        // load-more.
        essenceRv.setRefreshComplete();
        essenceRv.setLoadMoreComplete();
        // page 1 means the first load or a refresh, so the rows are replaced; a later page is
        // appended, and an empty one only shows a toast.
        if (page == 1) {
            adapter.setData(list);
        } else if (list.isEmpty()) {
            Toast.makeText(getActivity(), "已无更多", Toast.LENGTH_SHORT).show();
        } else {
            adapter.addData(list);
        }
    }
}
