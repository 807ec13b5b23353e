/*
 * Activates a journal code for the current user through the person service, on the scheduler
 * ThreadScheduler sets up. The reply calls either onSuccess or onFailed on the view, and a request
 * error also goes to onFailed with a fixed message.
 */
package com.cyrano.Zxxxljkjy.person.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.person.PersonJournalCodeResponse;
import com.cyrano.Zxxxljkjy.person.contract.PersonActivationCodeContract;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

/**
 * Sends the code for the current user; only status 100 with active_status 1 counts as activated.
 */
public class PersonActivationCodePresenter implements PersonActivationCodeContract.Presenter {

    /**
     * The view that receives every outcome; the presenter keeps it for its whole life.
     */
    private PersonActivationCodeContract.View mView;

    public PersonActivationCodePresenter(PersonActivationCodeContract.View view) {
        this.mView = view;
    }

    @Override
    public void doJournalActiveByCDKey(String code, String imei) {
        ApiManager.getPersonService().doJournalActiveByCDKey(
                ParamsFactory.getJournalActiveParams(PersonUtil.getCurrentUserId(), code, imei))
                .compose(new ThreadScheduler<PersonJournalCodeResponse>())
                .subscribe(new AdoreSubscriber<PersonJournalCodeResponse>() {
                    @Override
                    public void onNext(PersonJournalCodeResponse response) {
                        PersonJournalCodeResponse.Result result = response.getResult();
                        // Both checks must pass: status 100 with an active status of 0 still
                        // counts as a failure.
                        if (result.getStatusInfo().getStatusCode() == 100
                                && result.getCodeInfo().getActiveStatus() == 1) {
                            mView.onSuccess();
                        } else {
                            // Shows the server's own status message, so the reason comes from the
                            // reply.
                            mView.onFailed(result.getStatusInfo().getStatusMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Any request error gets this fixed message text rather than the error's
                        // own.
                        mView.onFailed("网络异常，请您稍候重试！");
                    }
                });
    }
}
