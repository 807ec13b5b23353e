/*
 * Keeps the view for its whole life and makes one request per getMagazineHistory call. Each
 * status-100 response passes its history list straight to the view, with no filtering or paging
 * here.
 */
package com.cyrano.Zxxxljkjy.read.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.read.MagazineHistoryResponse;
import com.cyrano.Zxxxljkjy.read.contract.MagazineHistoryActivityContract;

/**
 * Loads a magazine's back issues, grouped by year.
 */
public class MagazineHistoryActivityPresenter implements MagazineHistoryActivityContract.Presenter {

    private final MagazineHistoryActivityContract.View view;

    public MagazineHistoryActivityPresenter(MagazineHistoryActivityContract.View view) {
        this.view = view;
    }

    public void getMagazineHistory(String magazineId) {
        // Only the magazine id is sent; unlike the article and issue requests, this one carries no
        // current user id.
        ApiManager.getReadService().getMagazineHistory(ParamsFactory.getMagazineHistory(magazineId))
                .compose(new ThreadScheduler<MagazineHistoryResponse>())
                .subscribe(new AdoreSubscriber<MagazineHistoryResponse>() {
                    @Override
                    public void onNext(MagazineHistoryResponse response) {
                        // Any other status is dropped silently and leaves the view as it was.
                        if (response.getResult().getStatusInfo().getStatusCode() == 100) {
                            view.updateHistoryItemListItem(response.getResult().getHistoryItemList());
                        }
                    }
                });
    }
}
