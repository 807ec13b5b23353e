/*
 * Requests a meeting's notices from MeetingAffichePresenter and lists each one as title, content
 * and time, without a picture; every reply replaces the list.
 */
package com.cyrano.Zxxxljkjy.prefecture.fragment;

import android.os.Bundle;

import com.cyrano.Zxxxljkjy.bean.prefecture.MeetingsAfficheResponse.ResultBean.MeetingNoticeListBean;
import com.cyrano.Zxxxljkjy.prefecture.contract.MeetingsAfficheContract;
import com.cyrano.Zxxxljkjy.prefecture.presenter.MeetingAffichePresenter;

import java.util.List;

/**
 * Meeting tab "会议公告": the notices of the meeting in argument meeting_id.
 */
public class MeetingAfficheFragment extends ZoneListFragment<MeetingNoticeListBean> implements MeetingsAfficheContract.View {

    @Override
    protected void load(Bundle args) {
        // getInt gives 0 when meeting_id is absent.
        new MeetingAffichePresenter(this).getMeetingAfficheList(args.getInt("meeting_id"));
    }

    @Override
    protected String[] row(MeetingNoticeListBean item) {
        return new String[]{null, item.getTitle(), item.getContent(), item.getCreate_time()};
    }

    @Override
    public void updateListAdapter(List<MeetingNoticeListBean> resultList) {
        mAdapter.setData(resultList);
    }
}
