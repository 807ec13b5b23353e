/*
 * Sends a password reset (phone, SMS code, new password) through the person service and reports
 * the result to the view. Success needs two things: status code 100 and a find-password change
 * status of 1. Every other case goes to updateFailed with a text.
 */
package com.cyrano.Zxxxljkjy.person.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.person.ResetPasswordResponse;
import com.cyrano.Zxxxljkjy.person.contract.PersonResetPasswordContract;

public class PersonResetPasswordPresenter implements PersonResetPasswordContract.Presenter {

    private PersonResetPasswordContract.View mView;

    public PersonResetPasswordPresenter(PersonResetPasswordContract.View view) {
        this.mView = view;
    }

    @Override
    public void doResetPassword(String phone, String code, String newPassword) {
        ApiManager.getPersonService().doResetPassword(ParamsFactory.getResetPasswordParams(phone,code,newPassword))
                .compose(new ThreadScheduler<ResetPasswordResponse>())
                .subscribe(new AdoreSubscriber<ResetPasswordResponse>() {
                    @Override
                    public void onNext(ResetPasswordResponse response) {
                        ResetPasswordResponse.Result result = response.getResult();
                        // A non-100 code passes on the server's status message. A code of 100 with
                        // a change status other than 1 gets a fixed password-change-failed text
                        // instead.
                        if(result.getStatusInfo().getStatusCode() == 100){
                            if(result.getFindPasswordStatus().getChangeStatus() == 1){
                                mView.updateSuccess();
                            }else{
                                mView.updateFailed("修改密码失败");
                            }
                        }else {
                            mView.updateFailed(response.getResult().getStatusInfo().getStatusMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The raw exception message is passed on, and Throwable.getMessage may
                        // return null when the exception has none.
                        mView.updateFailed(t.getMessage());
                    }
                });
    }
}
