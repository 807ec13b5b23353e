package com.cyrano.Zxxxljkjy.prefecture.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.prefecture.DiscussResponse;

import java.util.List;

//最新讨论
public interface DiscussContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {

        void updateListAdapter(List<DiscussResponse.ResultBean.NewspaperListBean> resultList);

        /**
         * hasItems comes with each added batch. failListAdapter takes no argument, so no error
         * detail reaches the view.
         */
        void addListAdapter(List<DiscussResponse.ResultBean.NewspaperListBean> resultList, boolean hasItems);

        void failListAdapter();

    }
}
