/*
 * Loads a meeting's live messages through ImageTextPresenter and lists each one as a picture, its
 * text and its time. Every reply replaces the whole list; the meeting info and status it also
 * carries are not used here.
 */
package com.cyrano.Zxxxljkjy.prefecture.fragment;

import android.os.Bundle;

import com.cyrano.Zxxxljkjy.bean.prefecture.ImageTextStatusResponse.ResultBean.MeetingInfoBean;
import com.cyrano.Zxxxljkjy.bean.prefecture.ImageTextStatusResponse.ResultBean.MeetingLiveMessageListBean;
import com.cyrano.Zxxxljkjy.prefecture.contract.ImageTextContract;
import com.cyrano.Zxxxljkjy.prefecture.presenter.ImageTextPresenter;

import java.util.List;

/**
 * Meeting tab "图文直播": the live picture-and-text messages of the meeting in argument
 * meeting_id.
 */
public class ImageTextLiveFragment extends ZoneListFragment<MeetingLiveMessageListBean> implements ImageTextContract.View {

    @Override
    protected void load(Bundle args) {
        // getInt gives 0 when meeting_id is absent.
        new ImageTextPresenter(this).getLiveStatus(args.getInt("meeting_id"));
    }

    @Override
    protected String[] row(MeetingLiveMessageListBean item) {
        return new String[]{item.getImage(), item.getContent(), null, item.getCreate_time()};
    }

    @Override
    public void getImageTextInfo(List<MeetingLiveMessageListBean> dataList, MeetingInfoBean meetingInfoBean, int meetingStatus) {
        mAdapter.setData(dataList);
    }
}
