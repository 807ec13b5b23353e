/*
 * Pairs a presenter that loads page info either for a given item id or with no argument with a
 * view that receives the resulting PageListInfoBean list.
 */
package com.cyrano.Zxxxljkjy.home.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.home.info.PageListInfoBean;

import java.util.List;

public interface ColumnsReadActivityContract {

    interface Presenter extends BasePresenter {

        void getColumnsInfo(String itemId);

        void getNewColumnsInfo();
    }

    interface View extends BaseView {
        void updateColumnsInfo(List<PageListInfoBean> mList);
    }
}
