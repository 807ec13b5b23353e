/*
 * Fetches the ads for one ad position and hands the ad list to the view when the status code is
 * 100. Other codes and failed requests make no view call here.
 */
package com.cyrano.Zxxxljkjy.prefecture.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.prefecture.DynamicAdResponse;
import com.cyrano.Zxxxljkjy.prefecture.contract.BannerPrefectureContract;

/**
 * Loads the ads of one ad position (module.app.ad.position.ad.list) for the banner.
 */
public class BannerPrefecturePresenter implements BannerPrefectureContract.Presenter {

    private BannerPrefectureContract.View mView;

    public BannerPrefecturePresenter(BannerPrefectureContract.View view) {
        mView = view;
    }

    /**
     * adPositionId chooses which position's ads are loaded. Each call issues a fresh request, and
     * the view gets the whole list each time rather than a page.
     */
    public void geAd(int adPositionId) {
        ApiManager.getPrefectureService()
                .getDynamicAd(ParamsFactory.getDynamicAd(adPositionId))
                .compose(new ThreadScheduler<DynamicAdResponse>())
                .subscribe(new AdoreSubscriber<DynamicAdResponse>() {
                    @Override
                    public void onNext(DynamicAdResponse response) {
                        DynamicAdResponse.ResultBean result = response.getResult();
                        if (result.getStatus_info().getStatusCode() == 100) {
                            // The ad list is forwarded as returned, possibly empty.
                            mView.updateAdList(result.getApp_ad_list());
                        }
                    }
                });
    }
}
