/*
 * Declares the same three View callbacks as DynamicChildContract, reusing its
 * NewspaperNewsTitleBean type: replace the list, append a batch with hasItems, or report a
 * failure.
 */
package com.cyrano.Zxxxljkjy.prefecture.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.prefecture.DynamicChildResponse;

import java.util.List;

//头条新闻
public interface NewspaperStyleContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {

        void updateListAdapter(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> resultList);

        void addListAdapter(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> resultList, boolean hasItems);

        void failListAdapter();

    }
}
