/*
 * Fetches the zone classes for the grid and passes them to updateRecycleView when the status code
 * is 100. Other codes and failed requests make no view call.
 */
package com.cyrano.Zxxxljkjy.prefecture.presenter;

import android.content.Context;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.prefecture.PrefectureGridResponse;
import com.cyrano.Zxxxljkjy.prefecture.contract.PrefectureGridContract;

/**
 * Loads the zone classes of the zone grid (specialmodule.app.get).
 */
public class PrefectureGridPresenter implements PrefectureGridContract.Presenter {

    private PrefectureGridContract.View mView;

    public PrefectureGridPresenter(Context context, PrefectureGridContract.View view) {
        mView = view;
    }

    @Override
    public void showPrefecture() {
        // Builds its parameters with getPrefectureGrid and no caller input, so each call fetches
        // the full class list again.
        ApiManager.getPrefectureService()
                .getPrefectureGrid(ParamsFactory.getPrefectureGrid())
                .compose(new ThreadScheduler<PrefectureGridResponse>())
                .subscribe(new AdoreSubscriber<PrefectureGridResponse>() {
                    @Override
                    public void onNext(PrefectureGridResponse response) {
                        PrefectureGridResponse.ResultBean result = response.getResult();
                        if (result.getStatus_info().getStatusCode() == 100) {
                            // The classes are read from getClassX and passed as returned.
                            mView.updateRecycleView(result.getClassX());
                        }
                    }
                });
    }
}
