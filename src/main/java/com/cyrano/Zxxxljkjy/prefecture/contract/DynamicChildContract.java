/*
 * Pairs an empty Presenter with a View that replaces, appends to, or reports failure for a list of
 * DynamicChildResponse news title beans.
 */
package com.cyrano.Zxxxljkjy.prefecture.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.prefecture.DynamicChildResponse;

import java.util.List;

//专区动态
public interface DynamicChildContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {

        void updateListAdapter(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> resultList);

        /**
         * Each appended batch comes with a hasItems flag in the same call.
         */
        void addListAdapter(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> resultList, boolean hasItems);

        void failListAdapter();

    }
}
