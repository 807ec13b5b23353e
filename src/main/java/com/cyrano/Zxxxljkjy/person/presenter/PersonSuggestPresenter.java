/*
 * Posts a user's suggestion text and contact details, tagged with the current user id from
 * PersonUtil, and tells the view whether it succeeded. Success is reported only when the status
 * code is 100 and the opinion status is 1.
 */
package com.cyrano.Zxxxljkjy.person.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.person.PersonSuggestResponse;
import com.cyrano.Zxxxljkjy.person.contract.PersonSuggestContract;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

public class PersonSuggestPresenter implements PersonSuggestContract.Presenter {

    private PersonSuggestContract.View mView;

    public PersonSuggestPresenter(PersonSuggestContract.View view) {
        this.mView = view;
    }

    @Override
    public void doPostSuggestion(String suggest, String contact) {
        ApiManager.getPersonService()
                .doUserSuggestion(ParamsFactory.doUserSuggestParam(PersonUtil.getCurrentUserId(),suggest,contact))
                .compose(new ThreadScheduler<PersonSuggestResponse>())
                .subscribe(new AdoreSubscriber<PersonSuggestResponse>() {
                    @Override
                    public void onNext(PersonSuggestResponse response) {
                        PersonSuggestResponse.Result result = response.getResult();
                        // Three cases reach postSuggestFailed with no detail: a non-100 status, an
                        // opinion status other than 1, and a request error. The view cannot tell
                        // them apart.
                        if(result.getStatusInfo().getStatusCode() == 100){
                            if(result.getOpinionInfo().getOpinionStatus() == 1){
                                mView.postSuggestSuccess();
                            }else{
                                mView.postSuggestFailed();
                            }
                        } else {
                            mView.postSuggestFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A request error is reported the same way as a rejected suggestion, and
                        // the Throwable is not used.
                        mView.postSuggestFailed();
                    }
                });
    }
}
