/*
 * Shows one magazine class as a three-column grid built in code, with no layout file, and pages
 * through it on demand. newInstance stores the class id in the arguments. onCreateView builds the
 * list, binds the adapter and loads page one. Each load-more request from the adapter raises mPage
 * and loads again, and each response appends its magazines and tells the adapter whether more
 * pages remain.
 */
package com.cyrano.Zxxxljkjy.read.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.read.MagazineResourceResponse;
import com.cyrano.Zxxxljkjy.read.adapter.MagazineClassAdapter;

/**
 * The magazines of one class as a grid of covers, a page at a time as the user reaches the end.
 */
public class MagazineClassFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private static final String ARG_CLASS_ID = "classId";
    private MagazineClassAdapter mAdapter;
    /**
     * Page number sent with the next request; it starts at 1 and grows by one for each load-more
     * request.
     */
    private int mPage = 1;

    public static Fragment newInstance(String classId) {
        MagazineClassFragment fragment = new MagazineClassFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CLASS_ID, classId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        mAdapter = new MagazineClassAdapter(null);
        mAdapter.bindToRecyclerView(list);
        // Registers this fragment as the adapter's load-more listener, so scrolling to the end
        // calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, list);
        mPage = 1; // a rebuilt tab starts again from its first page
        loadPage();
        return list;
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request, so the page asked for is one past the last one requested;
        // after page 1 has loaded, the first request asks for page 2.
        mPage++;
        loadPage();
    }

    private void loadPage() {
        // The class id comes from the arguments set in newInstance, so the fragment must be
        // created through it; getArguments is null otherwise.
        ApiManager.getReadService().getMagazineClassResource(ParamsFactory.getMagazineClassResource(getArguments().getString(ARG_CLASS_ID), mPage))
                .compose(new ThreadScheduler<MagazineResourceResponse>())
                .subscribe(new AdoreSubscriber<MagazineResourceResponse>() {
                    @Override
                    public void onNext(MagazineResourceResponse response) {
                        MagazineResourceResponse.Result result = response.getResult();
                        // Status 100 marks a served page. On any other status nothing is added,
                        // but the paging state below is still updated.
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            mAdapter.addData(result.getMagazineList());
                        }
                        // More pages remain only while the current page number is below the total.
                        // For page 2 of 5 it calls loadMoreComplete, so the adapter can ask again.
                        // For page 5 of 5, or when page info is missing, it calls loadMoreEnd and
                        // no further requests follow.
                        if (result.getPageInfo() != null && result.getPageInfo().getCurrentPageNum() < result.getPageInfo().getTotalPageNum()) {
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }
                });
    }
}
