/*
 * Pairs an empty Presenter with a View that receives the whole list of MeetingAgendaResponse
 * meeting schedule beans through updateAgendaAdapter, with no append or failure callback.
 */
package com.cyrano.Zxxxljkjy.prefecture.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.prefecture.MeetingAgendaResponse;

import java.util.List;

//会议议程
public interface MeetingAgendaContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {

        void updateAgendaAdapter(List<MeetingAgendaResponse.ResultBean.MeetingScheduleListBean> scheduleListBeanList);
    }
}
