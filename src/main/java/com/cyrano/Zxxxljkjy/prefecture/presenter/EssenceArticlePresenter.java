/*
 * Fetches a page of essence articles for a column and passes them to updateEssenceList when the
 * status code is 100. Other codes and failed requests make no view call. Unlike the zone and news
 * presenters, the page number does not decide here between replacing and appending.
 */
package com.cyrano.Zxxxljkjy.prefecture.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.prefecture.EssenceArticleResponse;
import com.cyrano.Zxxxljkjy.prefecture.contract.EssenceArticleContract;

/**
 * Loads the essence articles of a column (specialmodule.enterprise.zone.article.ranking.list).
 */
public class EssenceArticlePresenter implements EssenceArticleContract.Presenter {

    private EssenceArticleContract.View mView;

    public EssenceArticlePresenter(EssenceArticleContract.View view) {
        mView = view;
    }

    /**
     * columnId and pageNum go into the request. Every page reaches the view through the same call,
     * so any appending must be done by the view.
     */
    public void getEssenceList(String columnId, int pageNum) {
        ApiManager.getPrefectureService()
                .getEssenceList(ParamsFactory.getEssenceList(columnId, pageNum))
                .compose(new ThreadScheduler<EssenceArticleResponse>())
                .subscribe(new AdoreSubscriber<EssenceArticleResponse>() {
                    @Override
                    public void onNext(EssenceArticleResponse response) {
                        EssenceArticleResponse.ResultBean result = response.getResult();
                        if (result.getStatus_info().getStatusCode() == 100) {
                            mView.updateEssenceList(result.getZone_article_list());
                        }
                    }
                });
    }
}
