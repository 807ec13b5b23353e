/*
 * Also built on DynamicChildResponse news title beans, with the same View callbacks as
 * DynamicChildContract and NewspaperStyleContract, so one bean type serves three separate
 * contracts.
 */
package com.cyrano.Zxxxljkjy.prefecture.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.prefecture.DynamicChildResponse;

import java.util.List;

//选题征集
public interface SelectedTopicContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {

        void updateListAdapter(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> resultList);

        void addListAdapter(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> resultList, boolean hasItems);

        void failListAdapter();

    }
}
