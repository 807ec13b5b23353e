package com.cyrano.Zxxxljkjy.home.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.home.ColumnsReadColumnsResponse;
import com.cyrano.Zxxxljkjy.home.contract.ColumnsReadActivityContract;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

import io.reactivex.Flowable;

/**
 * Fetches the page list of one issue, or of the latest issue, for the page reading screen.
 */
public class ColumnsReadActivityPresenter implements ColumnsReadActivityContract.Presenter {

    private ColumnsReadActivityContract.View view;

    public ColumnsReadActivityPresenter(ColumnsReadActivityContract.View view) {
        this.view = view;
    }

    /** The parameter is the item id. */
    @Override
    public void getColumnsInfo(String itemId) {
        load(ApiManager.getHomeService().getColumnsReadResult(ParamsFactory.getNewsPaperParam(PersonUtil.getCurrentUserId(), itemId)));
    }

    @Override
    public void getNewColumnsInfo() {
        load(ApiManager.getHomeService().getColumnsReadNewResult(ParamsFactory.getNewsPaperNewParam(PersonUtil.getCurrentUserId())));
    }

    private void load(Flowable<ColumnsReadColumnsResponse> call) {
        call.compose(new ThreadScheduler<ColumnsReadColumnsResponse>())
                .subscribe(new AdoreSubscriber<ColumnsReadColumnsResponse>() {
                    @Override
                    public void onNext(ColumnsReadColumnsResponse response) {
                        if (response.getResult().getStatus_info().getStatusCode() == 100) {
                            view.updateColumnsInfo(response.getResult().getPage_list_info());
                        }
                    }
                });
    }
}
