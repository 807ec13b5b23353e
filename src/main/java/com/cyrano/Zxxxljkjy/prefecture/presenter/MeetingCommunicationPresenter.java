/*
 * Fetches one page of a group's messages. On status 100 the view gets the message list with its
 * page info; on any other status it gets the server's status message to show. Paging decisions are
 * left to the view through that page info.
 */
package com.cyrano.Zxxxljkjy.prefecture.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.prefecture.GroupMessageListResponse;
import com.cyrano.Zxxxljkjy.prefecture.contract.MeetingCommunicationContract;

/**
 * Loads the messages of a meeting's group page by page (group.message.list.get).
 */
public class MeetingCommunicationPresenter implements MeetingCommunicationContract.Presenter {

    private MeetingCommunicationContract.View mView;

    public MeetingCommunicationPresenter(MeetingCommunicationContract.View view) {
        mView = view;
    }

    /**
     * pageNum is passed straight into the request and is not kept here.
     */
    public void getGroupMessageList(String groupId, int pageNum) {
        ApiManager.getPrefectureService()
                .getGroupMessageList(ParamsFactory.getGroupMessageList(groupId, pageNum))
                .compose(new ThreadScheduler<GroupMessageListResponse>())
                .subscribe(new AdoreSubscriber<GroupMessageListResponse>() {
                    @Override
                    public void onNext(GroupMessageListResponse response) {
                        GroupMessageListResponse.Result result = response.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            // The page info travels with the list so the view can compare current
                            // and total pages itself.
                            mView.updateMeetingList(result.getGroupMessageList(), result.getPageInfo());
                        } else {
                            // Unlike most presenters here, a non-100 status is reported through
                            // its message. A failed request still makes no view call.
                            mView.showResponseToast(result.getStatusInfo().getStatusMessage());
                        }
                    }
                });
    }
}
