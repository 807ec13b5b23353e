/*
 * Declares the phone registration flow between screen and presenter. The steps are to check
 * whether the number is registered, request an SMS code, register with code and password, and then
 * log in with the new credentials. Each step reports success or a message back to the view.
 */
package com.cyrano.Zxxxljkjy.person.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;

/**
 * Register with a phone number: check the number, send the SMS code, register, then log in.
 */
public interface PersonRegisterContract {

    interface View extends BaseView {
        void toGetSMSCode(String phoneNum);

        void alreadyRegister();

        void showErrorMessage(String msg);

        void sendSMSCodeSuccess();

        void registerFailed(String msg);

        void loginSuccess();

        void loginFailed(String msg);
    }

    interface Presenter extends BasePresenter {
        void checkPhoneNumRegister(String phoneNum);

        void getSMSCode(String phoneNum);

        void doCodeRegister(String phoneNum, String smsCode, String password);

        void doAutoLogin(String username, String password);
    }
}
