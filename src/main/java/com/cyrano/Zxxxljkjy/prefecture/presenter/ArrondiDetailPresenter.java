/*
 * Requests the article list of one zone and passes it to the view given at construction. The view
 * gets the list only when the response status code is 100. Any other code, or a failed request,
 * makes no view call here.
 */
package com.cyrano.Zxxxljkjy.prefecture.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.prefecture.ArrondiDetailResponse;
import com.cyrano.Zxxxljkjy.prefecture.contract.ArrondiDetailContract;

/**
 * Loads the articles of one enterprise zone (specialmodule.enterprise.zone.article.list).
 */
public class ArrondiDetailPresenter implements ArrondiDetailContract.Presenter {

    private ArrondiDetailContract.View mView;

    public ArrondiDetailPresenter(ArrondiDetailContract.View view) {
        mView = view;
    }

    /**
     * zoneId goes into the request parameters as given. Each call starts a new request, and
     * nothing here orders or cancels earlier ones.
     */
    public void getArrondiDetailList(String zoneId) {
        ApiManager.getPrefectureService()
                .getArrondiDetailList(ParamsFactory.getArrondiDetailList(zoneId))
                .compose(new ThreadScheduler<ArrondiDetailResponse>())
                .subscribe(new AdoreSubscriber<ArrondiDetailResponse>() {
                    @Override
                    public void onNext(ArrondiDetailResponse response) {
                        ArrondiDetailResponse.ResultBean result = response.getResult();
                        if (result.getStatus_info().getStatusCode() == 100) {
                            // The list is passed as the response holds it, possibly empty, and no
                            // page number is involved.
                            mView.updateListAdapter(result.getZone_article_list());
                        }
                    }
                });
    }
}
