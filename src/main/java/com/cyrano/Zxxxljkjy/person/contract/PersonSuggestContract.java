/*
 * Declares a presenter that posts a suggestion with contact details and a view told only whether
 * the post succeeded or failed.
 */
package com.cyrano.Zxxxljkjy.person.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;

/**
 * Feedback: sends a suggestion with a contact.
 */
public interface PersonSuggestContract {

    interface View extends BaseView {
        void postSuggestSuccess();

        void postSuggestFailed();
    }

    interface Presenter extends BasePresenter {
        void doPostSuggestion(String suggest, String contact);
    }
}
