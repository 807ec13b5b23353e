/*
 * Fetches one page of enterprise zones per call and sends the outcome to one of three view calls.
 * A status other than 100, or a failed request, goes to failListAdapter. Page 1 goes to
 * updateListAdapter, and any later page goes to addListAdapter. The caller tracks the page number;
 * this presenter keeps no paging state.
 */
package com.cyrano.Zxxxljkjy.prefecture.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.prefecture.ArrondiResponse;
import com.cyrano.Zxxxljkjy.prefecture.contract.ArrondiContract;

import java.util.List;

/**
 * Loads the enterprise zones page by page (specialmodule.enterprise.zone.list).
 * Page 1 replaces the list; a later page is appended, or reported as the last when empty.
 */
public class ArrondiPresenter implements ArrondiContract.Presenter {

    private ArrondiContract.View mView;

    public ArrondiPresenter(ArrondiContract.View view) {
        mView = view;
    }

    /**
     * pageNum is final so the callback can read it to tell the first page from later ones.
     */
    public void getArrondiList(final int pageNum) {
        ApiManager.getPrefectureService()
                .getArrondiList(ParamsFactory.getArrondiList(pageNum))
                .compose(new ThreadScheduler<ArrondiResponse>())
                .subscribe(new AdoreSubscriber<ArrondiResponse>() {
                    @Override
                    public void onNext(ArrondiResponse response) {
                        ArrondiResponse.ResultBean result = response.getResult();
                        if (result.getStatus_info().getStatusCode() != 100) {
                            mView.failListAdapter();
                            return;
                        }
                        List<ArrondiResponse.ResultBean.ZoneListBean> list = result.getZone_list();
                        if (pageNum == 1) {
                            mView.updateListAdapter(list);
                        } else {
                            // The second argument is true only when the page has zones. For
                            // example, page 3 with no zones calls addListAdapter with an empty
                            // list and false.
                            mView.addListAdapter(list, !list.isEmpty());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed request reaches the same view call as a bad status code.
                        mView.failListAdapter();
                    }
                });
    }
}
