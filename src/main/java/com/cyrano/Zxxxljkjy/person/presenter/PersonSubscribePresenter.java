/*
 * Loads one page of the current user's subscriptions and passes it to the view. The view's loading
 * indicator is shown before the request and hidden when it finishes. The user id comes from
 * PersonUtil, and the page number is sent as its String form; for example, pageNum 2 becomes "2".
 */
package com.cyrano.Zxxxljkjy.person.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.person.PersonSubscribeResponse;
import com.cyrano.Zxxxljkjy.bean.person.info.UserSubscribeListItem;
import com.cyrano.Zxxxljkjy.person.contract.PersonSubscribeContract;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

import java.util.List;

public class PersonSubscribePresenter implements PersonSubscribeContract.Presenter {

    private PersonSubscribeContract.View mView;

    public PersonSubscribePresenter(PersonSubscribeContract.View view) {
        this.mView = view;
    }

    @Override
    public void getPersonSubscribeList(int pageNum) {
        // Shown before the request starts; both callbacks below call hideLoading, so the indicator
        // is cleared on reply or on error.
        mView.showLoading();
        ApiManager.getPersonService()
                .getSubscribeList(ParamsFactory.getPersonSubscribeList(PersonUtil.getCurrentUserId(),String.valueOf(pageNum)))
                .compose(new ThreadScheduler<PersonSubscribeResponse>())
                .subscribe(new AdoreSubscriber<PersonSubscribeResponse>() {
                    @Override
                    public void onNext(PersonSubscribeResponse response) {
                        PersonSubscribeResponse.Result result = response.getResult();
                        // Status 100 sends the list and its PageInfo to the view, and status 105
                        // shows the empty view. Any other status changes nothing but the loading
                        // state.
                        if(result.getStatusInfo().getStatusCode() == 100){
                            PageInfo pageInfo = result.getPageInfo();
                            List<UserSubscribeListItem> subscribeList = result.getUserSubscribeList();
                            mView.updateSubscribeList(subscribeList,pageInfo);
                        }else if(result.getStatusInfo().getStatusCode() == 105){
                            mView.showEmptyView();
                        }
                        // Runs after either branch and also for unmatched codes, so loading is
                        // always hidden once a reply arrives.
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed request only hides loading; the view gets no message and no
                        // empty state.
                        mView.hideLoading();
                    }
                });
    }
}
