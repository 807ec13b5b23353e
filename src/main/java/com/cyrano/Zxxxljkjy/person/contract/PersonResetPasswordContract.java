package com.cyrano.Zxxxljkjy.person.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;

/**
 * Reset the password of a phone number with an SMS code.
 */
public interface PersonResetPasswordContract {

    interface View extends BaseView {
        void updateSuccess();

        void updateFailed(String msg);
    }

    interface Presenter extends BasePresenter {
        void doResetPassword(String phone, String code, String newPassword);
    }
}
