/*
 * Fetches one meeting's schedule and passes the schedule list to updateAgendaAdapter when the
 * status code is 100. No view call happens for other codes or for failed requests.
 */
package com.cyrano.Zxxxljkjy.prefecture.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.prefecture.MeetingAgendaResponse;
import com.cyrano.Zxxxljkjy.prefecture.contract.MeetingAgendaContract;

/**
 * Loads the schedule of one meeting (meeting.schedule.list.get).
 */
public class MeetingAgendaPresenter implements MeetingAgendaContract.Presenter {

    private MeetingAgendaContract.View mView;

    public MeetingAgendaPresenter(MeetingAgendaContract.View view) {
        mView = view;
    }

    /**
     * meetingId alone identifies the request, and each call fetches the full schedule again.
     */
    public void getMeetingAgenda(int meetingId) {
        ApiManager.getPrefectureService()
                .getMeetingAgenda(ParamsFactory.getMeetingParams(meetingId))
                .compose(new ThreadScheduler<MeetingAgendaResponse>())
                .subscribe(new AdoreSubscriber<MeetingAgendaResponse>() {
                    @Override
                    public void onNext(MeetingAgendaResponse response) {
                        MeetingAgendaResponse.ResultBean result = response.getResult();
                        if (result.getStatus_info().getStatusCode() == 100) {
                            // The schedule list is forwarded as returned, possibly empty.
                            mView.updateAgendaAdapter(result.getMeeting_schedule_list());
                        }
                    }
                });
    }
}
