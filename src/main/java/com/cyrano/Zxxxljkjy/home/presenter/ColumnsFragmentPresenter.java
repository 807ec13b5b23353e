/*
 * Requests the articles of one issue page for the current user and hands them to the view. The
 * call runs through ThreadScheduler and AdoreSubscriber. Only a status code of 100 reaches the
 * view, and other status codes are ignored here.
 */
package com.cyrano.Zxxxljkjy.home.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.home.ColumnsReadNewsResponse;
import com.cyrano.Zxxxljkjy.home.contract.ColumnsFragmentContract;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

/**
 * Fetches the articles of one page of an issue for the page fragments.
 */
public class ColumnsFragmentPresenter implements ColumnsFragmentContract.Presenter {

    private ColumnsFragmentContract.View view;

    public ColumnsFragmentPresenter(ColumnsFragmentContract.View view) {
        this.view = view;
    }

    @Override
    public void getColumnsNewsInfo(String item_id, String page_id) {
        // The user id is read when the call is made, so the request is for whoever is logged in at
        // that moment.
        ApiManager.getHomeService()
                .getColumnsNewsResult(ParamsFactory.getColumnsNewsParam(PersonUtil.getCurrentUserId(), item_id, page_id))
                .compose(new ThreadScheduler<ColumnsReadNewsResponse>())
                .subscribe(new AdoreSubscriber<ColumnsReadNewsResponse>() {
                    @Override
                    public void onNext(ColumnsReadNewsResponse response) {
                        // 100 is the status this code treats as success, and the view is not told
                        // about any other result.
                        if (response.getResult().getStatus_info().getStatusCode() == 100) {
                            view.showView(response.getResult().getNewspaper_article_list());
                        }
                    }
                });
    }
}
