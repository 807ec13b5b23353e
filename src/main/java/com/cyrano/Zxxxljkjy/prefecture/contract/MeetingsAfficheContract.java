/*
 * Pairs an empty Presenter with a View that only receives a full list of MeetingsAfficheResponse
 * meeting notice beans; it declares no append or failure callback.
 */
package com.cyrano.Zxxxljkjy.prefecture.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.prefecture.MeetingsAfficheResponse;

import java.util.List;

//会议公告
public interface MeetingsAfficheContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {

        void updateListAdapter(List<MeetingsAfficheResponse.ResultBean.MeetingNoticeListBean> resultList);


    }
}
