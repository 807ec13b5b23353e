/*
 * Fetches one page of news titles for a category and reports through one of three view calls.
 * failListAdapter handles a status other than 100 or a failed request, updateListAdapter handles
 * page 1, and addListAdapter handles later pages. NewspaperStylePresenter reuses this class by
 * wrapping its own view, so a change to these calls affects both screens.
 */
package com.cyrano.Zxxxljkjy.prefecture.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.prefecture.DynamicChildResponse;
import com.cyrano.Zxxxljkjy.prefecture.contract.DynamicChildContract;

import java.util.List;

/**
 * Loads the news of one category page by page (newspaper.news.article.list).
 * Page 1 replaces the list; a later page is appended, or reported as the last when empty.
 */
public class DynamicChildPresenter implements DynamicChildContract.Presenter {

    private DynamicChildContract.View mView;

    public DynamicChildPresenter(DynamicChildContract.View view) {
        mView = view;
    }

    /**
     * categoryId and pageNum both go into the request. pageNum is final so the callback can choose
     * between replacing and appending.
     */
    public void getDynamicChildList(int categoryId, final int pageNum) {
        ApiManager.getPrefectureService()
                .getDynamicChildList(ParamsFactory.getDynamicChildList(categoryId, pageNum))
                .compose(new ThreadScheduler<DynamicChildResponse>())
                .subscribe(new AdoreSubscriber<DynamicChildResponse>() {
                    @Override
                    public void onNext(DynamicChildResponse response) {
                        DynamicChildResponse.ResultBean result = response.getResult();
                        if (result.getStatus_info().getStatusCode() != 100) {
                            mView.failListAdapter();
                            return;
                        }
                        List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> list = result.getNewspaper_news_title();
                        if (pageNum == 1) {
                            // Only a pageNum of exactly 1 replaces the list; any other value,
                            // including 0, takes the append branch.
                            mView.updateListAdapter(list);
                        } else {
                            // hasItems is true only when the page has titles. For example, page 2
                            // with 0 titles passes an empty list and false.
                            mView.addListAdapter(list, !list.isEmpty());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.failListAdapter();
                    }
                });
    }
}
