/*
 * Declares both sides of the collected-articles screen. The presenter fetches a page by its number
 * or deletes one collection by article id and class type, and answers through the view's
 * list-update and loading callbacks.
 */
package com.cyrano.Zxxxljkjy.person.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.person.info.ArticleCollectInfo;

import java.util.List;

/**
 * My collected articles: load the list, delete one collection.
 */
public interface PersonCollectContract {

    interface View extends BaseView {
        void updateFavoritesList(List<ArticleCollectInfo> list, PageInfo pageInfo);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter {
        void getPersonCollectList(int pageNum);

        void doPersonDeleteCollect(String articleId, String articleclassType);
    }
}
