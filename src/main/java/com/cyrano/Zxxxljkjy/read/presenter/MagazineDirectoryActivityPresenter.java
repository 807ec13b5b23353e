/*
 * Serves the issue screen through read-service requests, each answered on the view: issue details,
 * the article list, a subscription check, and subscribe or unsubscribe. Add and cancel build the
 * same parameters and share one private helper, which differs only in the state it reports on
 * success. Only the article list reports failures to the view.
 */
package com.cyrano.Zxxxljkjy.read.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.read.MagazineArticleListResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineCheckSubscribeResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineItemInfoResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineSubscribeResponse;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineListItem;
import com.cyrano.Zxxxljkjy.read.contract.MagazineDirectoryActivityContract;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

import io.reactivex.Flowable;

/**
 * One magazine issue: its details by item id, its article list, and the user's subscription to
 * the magazine.
 */
public class MagazineDirectoryActivityPresenter implements MagazineDirectoryActivityContract.Presenter {

    private final MagazineDirectoryActivityContract.View view;

    public MagazineDirectoryActivityPresenter(MagazineDirectoryActivityContract.View view) {
        this.view = view;
    }

    public void getMagazineItemInfo(String itemId) {
        ApiManager.getReadService().getMagazineItemInfo(ParamsFactory.getMagazineItemInfo(PersonUtil.getCurrentUserId(), itemId))
                .compose(new ThreadScheduler<MagazineItemInfoResponse>())
                .subscribe(new AdoreSubscriber<MagazineItemInfoResponse>() {
                    @Override
                    public void onNext(MagazineItemInfoResponse response) {
                        if (response.getResult().getStatusInfo().getStatusCode() == 100) {
                            MagazineItemInfoResponse.Result.ItemInfo info = response.getResult().getItemInfo();
                            // Repacks the details into a MagazineListItem. The two null slots, the
                            // two zeros and the false are constants and do not come from the
                            // response.
                            view.updateMagazineInfo(new MagazineListItem(null, info.getMagazineId(), info.getMagazineName(),
                                    info.getItemId(), info.getVolume(), info.getCoverImage(), info.getDescription(), null,
                                    info.getIsSubcribe(), 0, 0, false));
                        }
                    }
                });
    }

    public void getMagazineItemArticleList(String itemId) {
        ApiManager.getReadService().getMagazineItemArticleList(ParamsFactory.getMagazineItemArticleList(PersonUtil.getCurrentUserId(), itemId))
                .compose(new ThreadScheduler<MagazineArticleListResponse>())
                .subscribe(new AdoreSubscriber<MagazineArticleListResponse>() {
                    @Override
                    public void onNext(MagazineArticleListResponse response) {
                        // Failure is reported here: a status other than 100 and a request error
                        // both call updateListFailed.
                        if (response.getResult().getStatusInfo().getStatusCode() == 100) {
                            view.updateArticleList(response.getResult().getArticleList());
                        } else {
                            view.updateListFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so the shared subscriber still handles the
                        // error before the view is told.
                        super.onError(e);
                        view.updateListFailed();
                    }
                });
    }

    public void checkMagazineSubscribe(String magazineId) {
        ApiManager.getReadService().checkMagazineSubscribe(ParamsFactory.getMagazineSubscribeParam(PersonUtil.getCurrentUserId(), magazineId))
                .compose(new ThreadScheduler<MagazineCheckSubscribeResponse>())
                .subscribe(new AdoreSubscriber<MagazineCheckSubscribeResponse>() {
                    @Override
                    public void onNext(MagazineCheckSubscribeResponse response) {
                        if (response.getResult().getStatusInfo().getStatusCode() == 100) {
                            // Counts as subscribed only when the subscribe status is exactly 1;
                            // any other value reports not subscribed.
                            view.updateSubscribe(response.getResult().getSubscribeInfo().getSubscribeStatus() == 1);
                        }
                    }
                });
    }

    public void addMagazineSubscribe(String magazineId) {
        // Passes true, so a successful request shows the magazine as subscribed.
        subscribe(ApiManager.getReadService().addMagazineSubscribe(
                ParamsFactory.getMagazineSubscribeParam(PersonUtil.getCurrentUserId(), magazineId)), true);
    }

    public void cancelMagazineSubscribe(String magazineId) {
        // Uses the same parameters as add; false makes the helper show the magazine as
        // unsubscribed on success.
        subscribe(ApiManager.getReadService().cancelMagazineSubscribe(
                ParamsFactory.getMagazineSubscribeParam(PersonUtil.getCurrentUserId(), magazineId)), false);
    }

    /** On success the view shows the new state. */
    private void subscribe(Flowable<MagazineSubscribeResponse> call, final boolean subscribed) {
        call.compose(new ThreadScheduler<MagazineSubscribeResponse>())
                .subscribe(new AdoreSubscriber<MagazineSubscribeResponse>() {
                    @Override
                    public void onNext(MagazineSubscribeResponse response) {
                        if (response.getResult().getStatusInfo().getStatusCode() == 100) {
                            // Reports the state that was requested instead of reading it from the
                            // response, so the view follows the request that was made.
                            view.updateSubscribe(subscribed);
                        }
                    }
                });
    }
}
