/*
 * Fetches the meeting list for the current user and passes it to updateListAdapter when the status
 * code is 100. Other codes and failed requests make no view call.
 */
package com.cyrano.Zxxxljkjy.prefecture.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.prefecture.MeetingsMessageResponse;
import com.cyrano.Zxxxljkjy.prefecture.contract.MeetingsContract;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

/**
 * Loads the meetings of the meetings zone (meeting.list.get) for the current user.
 */
public class MeetingsPresenter implements MeetingsContract.Presenter {

    private MeetingsContract.View mView;

    public MeetingsPresenter(MeetingsContract.View view) {
        mView = view;
    }

    /**
     * Takes no arguments because the user id is read from PersonUtil at each call, so a call made
     * after the user changes loads that user's meetings.
     */
    public void getMeetingList() {
        ApiManager.getPrefectureService()
                .getMeetingMessageList(ParamsFactory.getMeetingList(PersonUtil.getCurrentUserId()))
                .compose(new ThreadScheduler<MeetingsMessageResponse>())
                .subscribe(new AdoreSubscriber<MeetingsMessageResponse>() {
                    @Override
                    public void onNext(MeetingsMessageResponse response) {
                        MeetingsMessageResponse.ResultBean result = response.getResult();
                        if (result.getStatus_info().getStatusCode() == 100) {
                            // The meeting list is forwarded whole, with no paging.
                            mView.updateListAdapter(result.getMeeting_list());
                        }
                    }
                });
    }
}
