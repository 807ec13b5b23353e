/*
 * Requests one page of a column's magazine list and forwards the column detail with the paging
 * info to the view. Unlike the other home presenters here, it reports both a non-100 status and a
 * stream error to the view through loadDataFailed.
 */
package com.cyrano.Zxxxljkjy.home.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.home.MoreMagazineResponse;
import com.cyrano.Zxxxljkjy.home.contract.MoreMagazineContract;

/**
 * Fetches one page of a column's magazines; a bad status or a failed call reports a failure.
 */
public class MoreMagazinePresenter implements MoreMagazineContract.Presenter {

    private MoreMagazineContract.View view;

    public MoreMagazinePresenter(MoreMagazineContract.View view) {
        this.view = view;
    }

    /**
     * pageNum goes straight into the request parameters, and the caller keeps track of which page
     * comes next.
     */
    public void getMagazineClassResource(String column_id, int pageNum) {
        ApiManager.getHomeService()
                .getMoreMagazine(ParamsFactory.getMoreMagazineParam(column_id, pageNum))
                .compose(new ThreadScheduler<MoreMagazineResponse>())
                .subscribe(new AdoreSubscriber<MoreMagazineResponse>() {
                    @Override
                    public void onNext(MoreMagazineResponse response) {
                        MoreMagazineResponse.ResultBean result = response.getResult();
                        if (result.getStatus_info().getStatusCode() == 100) {
                            view.updateMagazineAdapter(result.getColumn_info().getColumndetail(), result.getPage_info());
                        } else {
                            view.loadDataFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first, so AdoreSubscriber's own error handling still
                        // happens before the view is told.
                        super.onError(t);
                        view.loadDataFailed();
                    }
                });
    }
}
