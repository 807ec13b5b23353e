/*
 * Loads the current user's journal list, sending a fixed "h" argument, and shows it in the view.
 * showLoading runs before the request, and the presenter never hides loading itself; the reply or
 * error is answered with updateMagazineList or updateFailed instead. Only a status of 100 with a
 * non-empty list counts as success.
 */
package com.cyrano.Zxxxljkjy.home.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.home.SubscriptionResponse;
import com.cyrano.Zxxxljkjy.home.contract.SubscriptionFragmentContract;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

import java.util.List;

public class SubscriptionFragmentPresenter implements SubscriptionFragmentContract.Presenter {

    private SubscriptionFragmentContract.View mView;

    public SubscriptionFragmentPresenter(SubscriptionFragmentContract.View view) {
        mView = view;
    }

    public void getMicroMagazineResources() {
        mView.showLoading();
        ApiManager.getHomeService()
                .getMicroMagazineResources(ParamsFactory.getMicroMagazineResources(PersonUtil.getCurrentUserId(), "h"))
                .compose(new ThreadScheduler<SubscriptionResponse>())
                .subscribe(new AdoreSubscriber<SubscriptionResponse>() {
                    @Override
                    public void onNext(SubscriptionResponse subscriptionResponse) {
                        SubscriptionResponse.Result result = subscriptionResponse.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            List<SubscriptionResponse.Result.JournalListBean> journalList = result.getJournalList();
                            // A null or empty list counts as failure just like a non-100 status,
                            // so the view never receives an empty list.
                            if (journalList != null && journalList.size() > 0) {
                                mView.updateMagazineList(journalList);
                            } else {
                                mView.updateFailed();
                            }
                        } else {
                            mView.updateFailed();
                        }

                    }

                    // This overrides onError without calling super, so the base handler is skipped
                    // and the view is told to fail instead.
                    @Override
                    public void onError(Throwable e) {
                        mView.updateFailed();
                    }
                });
    }
}
