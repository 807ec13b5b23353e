/*
 * Declares a presenter that adds nothing to BasePresenter and a view that can be told to show
 * loading, to take a list of journal entries from the subscription response, or to handle a failed
 * update.
 */
package com.cyrano.Zxxxljkjy.home.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.home.SubscriptionResponse;

import java.util.List;

public interface SubscriptionFragmentContract {

    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {

        void showLoading();

        void updateMagazineList(List<SubscriptionResponse.Result.JournalListBean> data);

        void updateFailed();
    }
}
