/*
 * Sends one join request per call for a user and group through the prefecture service, on the
 * threads set by ThreadScheduler, and turns the reply's status code into the view's success or
 * fail callback.
 */
package com.cyrano.Zxxxljkjy.prefecture.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.prefecture.WaitingApplyResponse;
import com.cyrano.Zxxxljkjy.prefecture.contract.WaitingApplyContract;

/**
 * Asks to join a meeting's group (group.user.apply) and tells the view how it went.
 */
public class WaitingApplyPresenter implements WaitingApplyContract.Presenter {

    /**
     * Kept for the presenter's lifetime and called from the subscriber once the reply arrives.
     */
    private WaitingApplyContract.View mView;

    public WaitingApplyPresenter(WaitingApplyContract.View view) {
        mView = view;
    }

    public void setWaitingApplyRequest(String userId, String groupId) {
        ApiManager.getPrefectureService()
                .setWaitingApplyRequest(ParamsFactory.getWaitingApply(userId, groupId))
                .compose(new ThreadScheduler<WaitingApplyResponse>())
                .subscribe(new AdoreSubscriber<WaitingApplyResponse>() {
                    @Override
                    public void onNext(WaitingApplyResponse response) {
                        // Only status code 100 counts as success; a reply carrying any other code,
                        // such as 101, calls getWaitingApplyFail. Request errors never reach this
                        // method, since onError is not overridden here and stays with
                        // AdoreSubscriber.
                        if (response.getResult().getStatusInfo().getStatusCode() == 100) {
                            mView.getWaitingApplySuccess();
                        } else {
                            mView.getWaitingApplyFail();
                        }
                    }
                });
    }
}
