package com.cyrano.Zxxxljkjy.prefecture.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.prefecture.ArrondiResponse;

import java.util.List;

//辖区
public interface ArrondiContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {

        void updateListAdapter(List<ArrondiResponse.ResultBean.ZoneListBean> resultList);

        /**
         * Unlike updateListAdapter, this also takes hasItems, so implementers get the list and the
         * flag in one call.
         */
        void addListAdapter(List<ArrondiResponse.ResultBean.ZoneListBean> resultList,boolean hasItems);

        void failListAdapter();
    }
}
