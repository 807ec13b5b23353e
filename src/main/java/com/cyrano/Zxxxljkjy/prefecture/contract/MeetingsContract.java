package com.cyrano.Zxxxljkjy.prefecture.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.prefecture.MeetingsMessageResponse;

import java.util.List;

//会场首页
public interface MeetingsContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {

        void updateListAdapter(List<MeetingsMessageResponse.ResultBean.MeetingListBean> resultList);

        /**
         * Unlike the other add callbacks in this package, this one takes no hasItems flag with the
         * list.
         */
        void addListAdapter(List<MeetingsMessageResponse.ResultBean.MeetingListBean> resultList);

    }
}
