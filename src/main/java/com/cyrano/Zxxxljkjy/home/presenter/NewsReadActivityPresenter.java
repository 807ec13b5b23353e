/*
 * Fetches newspaper page-list info for the current user and hands it to the view. getNewsInfo asks
 * for a given id and getNewsNewInfo sends only the user id, but both replies have the same type
 * and both call view.updateNewsInfo only when the status code is 100, so the view cannot tell
 * which request filled it. Any other status leaves the view unchanged, and neither subscriber
 * overrides onError, so failures go only to AdoreSubscriber's own handling.
 */
package com.cyrano.Zxxxljkjy.home.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.home.ColumnsReadColumnsResponse;
import com.cyrano.Zxxxljkjy.home.contract.NewsReadActivityContract;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

public class NewsReadActivityPresenter implements NewsReadActivityContract.Presenter {

    private NewsReadActivityContract.View view;

    public NewsReadActivityPresenter(NewsReadActivityContract.View view) {
        this.view = view;
    }

    @Override
    public void getNewsInfo(String id) {
        // The id goes into the request parameters along with the current user id; nothing here
        // checks it before sending.
        ApiManager.getHomeService()
                .getColumnsReadResult(ParamsFactory.getNewsPaperParam(PersonUtil.getCurrentUserId(),id))
                .compose(new ThreadScheduler<ColumnsReadColumnsResponse>())
                .subscribe(new AdoreSubscriber<ColumnsReadColumnsResponse>() {
                    @Override
                    public void onNext(ColumnsReadColumnsResponse columnsReadResponse) {
                        if (columnsReadResponse.getResult().getStatus_info().getStatusCode() == 100){
                            view.updateNewsInfo(columnsReadResponse.getResult().getPage_list_info());
                        }
                    }
                });
    }

    @Override
    public void getNewsNewInfo() {
        // No id is sent here, only the current user id, yet the reply is handled exactly as in
        // getNewsInfo.
        ApiManager.getHomeService()
                .getColumnsReadNewResult(ParamsFactory.getNewsPaperNewParam(PersonUtil.getCurrentUserId()))
                .compose(new ThreadScheduler<ColumnsReadColumnsResponse>())
                .subscribe(new AdoreSubscriber<ColumnsReadColumnsResponse>() {
                    @Override
                    public void onNext(ColumnsReadColumnsResponse columnsReadColumnsResponse) {
                        if (columnsReadColumnsResponse.getResult().getStatus_info().getStatusCode() == 100){
                            view.updateNewsInfo(columnsReadColumnsResponse.getResult().getPage_list_info());
                        }
                    }
                });
    }
}
