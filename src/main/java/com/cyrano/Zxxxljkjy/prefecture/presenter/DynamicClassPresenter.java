/*
 * Fetches the news categories with no parameters from the caller. It passes them to
 * updateDynamicClass only when the status code is 100; other outcomes make no view call.
 */
package com.cyrano.Zxxxljkjy.prefecture.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.prefecture.DynamicClassResponse;
import com.cyrano.Zxxxljkjy.prefecture.contract.DynamicClassContract;

/**
 * Loads the news categories of the zone news screen (newspaper.news.class.list).
 */
public class DynamicClassPresenter implements DynamicClassContract.Presenter {

    private DynamicClassContract.View mView;

    public DynamicClassPresenter(DynamicClassContract.View view) {
        mView = view;
    }

    @Override
    public void showDynamicClass() {
        ApiManager.getPrefectureService()
                .getDynamicClass(ParamsFactory.getDynamicClass())
                .compose(new ThreadScheduler<DynamicClassResponse>())
                .subscribe(new AdoreSubscriber<DynamicClassResponse>() {
                    @Override
                    public void onNext(DynamicClassResponse response) {
                        DynamicClassResponse.ResultBean result = response.getResult();
                        if (result.getStatus_info().getStatusCode() == 100) {
                            // The category list is forwarded unchanged.
                            mView.updateDynamicClass(result.getNewspaper_news_class());
                        }
                    }
                });
    }
}
