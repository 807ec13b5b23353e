/*
 * Fetches a meeting's live messages and meeting info in one request. When the status code is 100,
 * it hands the view the messages, the meeting info and that info's meeting status together. Other
 * outcomes make no view call.
 */
package com.cyrano.Zxxxljkjy.prefecture.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.prefecture.ImageTextStatusResponse;
import com.cyrano.Zxxxljkjy.prefecture.contract.ImageTextContract;

/**
 * Loads the live messages and the state of one meeting (meeting.live.message.list.get).
 */
public class ImageTextPresenter implements ImageTextContract.Presenter {

    private ImageTextContract.View mView;

    public ImageTextPresenter(ImageTextContract.View view) {
        mView = view;
    }

    /**
     * Builds its parameters with getMeetingParams, keyed only by meetingId, as the notice and
     * schedule requests are.
     */
    public void getLiveStatus(int meetingId) {
        ApiManager.getPrefectureService()
                .getLiveStatus(ParamsFactory.getMeetingParams(meetingId))
                .compose(new ThreadScheduler<ImageTextStatusResponse>())
                .subscribe(new AdoreSubscriber<ImageTextStatusResponse>() {
                    @Override
                    public void onNext(ImageTextStatusResponse response) {
                        ImageTextStatusResponse.ResultBean result = response.getResult();
                        if (result.getStatus_info().getStatusCode() == 100) {
                            // The meeting status is read from the meeting info, so the response
                            // must carry meeting info whenever its status is 100.
                            mView.getImageTextInfo(result.getMeeting_live_message_list(), result.getMeeting_info(),
                                    result.getMeeting_info().getMeeting_status());
                        }
                    }
                });
    }
}
