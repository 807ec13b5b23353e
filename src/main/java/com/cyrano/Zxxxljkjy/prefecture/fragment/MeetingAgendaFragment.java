/*
 * Requests a meeting's schedule from MeetingAgendaPresenter and lists each entry as title, content
 * and its schedule time, without a picture; every reply replaces the list.
 */
package com.cyrano.Zxxxljkjy.prefecture.fragment;

import android.os.Bundle;

import com.cyrano.Zxxxljkjy.bean.prefecture.MeetingAgendaResponse.ResultBean.MeetingScheduleListBean;
import com.cyrano.Zxxxljkjy.prefecture.contract.MeetingAgendaContract;
import com.cyrano.Zxxxljkjy.prefecture.presenter.MeetingAgendaPresenter;

import java.util.List;

/**
 * Meeting tab "会议日程": the schedule of the meeting in argument meeting_id.
 */
public class MeetingAgendaFragment extends ZoneListFragment<MeetingScheduleListBean> implements MeetingAgendaContract.View {

    @Override
    protected void load(Bundle args) {
        // getInt gives 0 when meeting_id is absent.
        new MeetingAgendaPresenter(this).getMeetingAgenda(args.getInt("meeting_id"));
    }

    @Override
    protected String[] row(MeetingScheduleListBean item) {
        return new String[]{null, item.getTitle(), item.getContent(), item.getSchedule_time()};
    }

    @Override
    public void updateAgendaAdapter(List<MeetingScheduleListBean> scheduleListBeanList) {
        mAdapter.setData(scheduleListBeanList);
    }
}
