/*
 * Fetches the notice list of one meeting and forwards it to updateListAdapter only when the status
 * code is 100. Other codes and failed requests make no view call.
 */
package com.cyrano.Zxxxljkjy.prefecture.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.prefecture.MeetingsAfficheResponse;
import com.cyrano.Zxxxljkjy.prefecture.contract.MeetingsAfficheContract;

/**
 * Loads the notices of one meeting (meeting.notice.list.get).
 */
public class MeetingAffichePresenter implements MeetingsAfficheContract.Presenter {

    private MeetingsAfficheContract.View mView;

    public MeetingAffichePresenter(MeetingsAfficheContract.View view) {
        mView = view;
    }

    /**
     * Shares getMeetingParams with the live message and schedule requests, so all three take just
     * the meeting id.
     */
    public void getMeetingAfficheList(int meetingId) {
        ApiManager.getPrefectureService()
                .getMeetingAfficheList(ParamsFactory.getMeetingParams(meetingId))
                .compose(new ThreadScheduler<MeetingsAfficheResponse>())
                .subscribe(new AdoreSubscriber<MeetingsAfficheResponse>() {
                    @Override
                    public void onNext(MeetingsAfficheResponse response) {
                        MeetingsAfficheResponse.ResultBean result = response.getResult();
                        if (result.getStatus_info().getStatusCode() == 100) {
                            // The notice list is sent as one batch, and no page number is
                            // involved.
                            mView.updateListAdapter(result.getMeeting_notice_list());
                        }
                    }
                });
    }
}
