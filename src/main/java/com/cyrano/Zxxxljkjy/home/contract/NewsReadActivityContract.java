/*
 * Pairs a presenter that loads page info by item id, or with no argument, with a view that
 * receives the resulting PageListInfoBean list.
 */
package com.cyrano.Zxxxljkjy.home.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.home.info.PageListInfoBean;

import java.util.List;

public interface NewsReadActivityContract {

    interface Presenter extends BasePresenter {

        void getNewsInfo(String itemId);

        void getNewsNewInfo();
    }

    interface View extends BaseView {

        void updateNewsInfo(List<PageListInfoBean> mlist);
    }
}
