/*
 * Asks MeetingsPresenter for the meetings and shows each as picture, name, address and time.
 * updateListAdapter replaces the rows and addListAdapter appends to them, and a tap opens
 * MeetingsDetailsActivity for that meeting.
 */
package com.cyrano.Zxxxljkjy.prefecture.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrano.Zxxxljkjy.bean.prefecture.MeetingsMessageResponse.ResultBean.MeetingListBean;
import com.cyrano.Zxxxljkjy.prefecture.activities.MeetingsDetailsActivity;
import com.cyrano.Zxxxljkjy.prefecture.contract.MeetingsContract;
import com.cyrano.Zxxxljkjy.prefecture.presenter.MeetingsPresenter;

import java.util.List;

/**
 * The meetings of the meetings zone; a tap opens the meeting's details.
 */
public class MeetingListFragment extends ZoneListFragment<MeetingListBean> implements MeetingsContract.View {

    @Override
    protected void load(Bundle args) {
        // The request reads no arguments, so the list is the same wherever this fragment is
        // hosted.
        new MeetingsPresenter(this).getMeetingList();
    }

    @Override
    protected String[] row(MeetingListBean item) {
        return new String[]{item.getMeeting_img(), item.getMeeting_name(), item.getMeeting_address(), item.getMeeting_time()};
    }

    @Override
    protected void open(Context context, MeetingListBean item) {
        // The whole bean travels as extra meeting, so its class must be one that Intent.putExtra
        // accepts, such as Serializable or Parcelable.
        context.startActivity(new Intent(context, MeetingsDetailsActivity.class).putExtra("meeting", item));
    }

    @Override
    public void updateListAdapter(List<MeetingListBean> resultList) {
        mAdapter.setData(resultList);
    }

    @Override
    public void addListAdapter(List<MeetingListBean> resultList) {
        mAdapter.addData(resultList);
    }
}
