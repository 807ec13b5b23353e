package com.cyrano.Zxxxljkjy.person.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;

/**
 * Unlock a journal with an activation code; the server decides whether the code is valid.
 */
public interface PersonActivationCodeContract {

    interface View extends BaseView {
        void onSuccess();

        void onFailed(String failedString);
    }

    interface Presenter extends BasePresenter {
        void doJournalActiveByCDKey(String code, String imei);
    }
}
