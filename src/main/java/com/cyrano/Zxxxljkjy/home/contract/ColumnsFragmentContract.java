/*
 * Pairs a presenter that fetches the articles of one page, keyed by an item id and a page id, with
 * a view that receives them as a NewspaperArticleListBean list.
 */
package com.cyrano.Zxxxljkjy.home.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.home.info.NewspaperArticleListBean;

import java.util.List;

public interface ColumnsFragmentContract {

    interface Presenter extends BasePresenter {

        void getColumnsNewsInfo(String item_id, String page_id);
    }

    interface View extends BaseView {
        void showView(List<NewspaperArticleListBean> list);
    }
}
