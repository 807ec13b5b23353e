/*
 * Loads a page of the current user's collected articles and passes it to the view, with the
 * loading indicator bracketing the request. It also sends deletion requests for single
 * collections. Any reply that is not a usable list becomes an empty list, so the view is always
 * updated when a reply arrives.
 */
package com.cyrano.Zxxxljkjy.person.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.person.PersonCollectResponse;
import com.cyrano.Zxxxljkjy.bean.person.info.ArticleCollectInfo;
import com.cyrano.Zxxxljkjy.person.contract.PersonCollectContract;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

import java.util.ArrayList;

/**
 * Loads the user's collected articles (an empty list when the server has none) and deletes one.
 */
public class PersonCollectPresenter implements PersonCollectContract.Presenter {

    /**
     * The view that receives list updates and loading changes.
     */
    private PersonCollectContract.View mView;

    public PersonCollectPresenter(PersonCollectContract.View view) {
        this.mView = view;
    }

    @Override
    public void getPersonCollectList(int pageNum) {
        // The indicator is shown before the request and hidden on both the reply path and the
        // error path.
        mView.showLoading();
        ApiManager.getPersonService()
                .getPersonCollectList(ParamsFactory.getPersonCollectList(PersonUtil.getCurrentUserId(), pageNum))
                .compose(new ThreadScheduler<PersonCollectResponse>())
                .subscribe(new AdoreSubscriber<PersonCollectResponse>() {
                    @Override
                    public void onNext(PersonCollectResponse response) {
                        PersonCollectResponse.Result result = response.getResult();
                        // A status other than 100, or a null list, falls to the empty-list branch.
                        if (result.getStatusInfo().getStatusCode() == 100 && result.getArticleList() != null) {
                            mView.updateFavoritesList(result.getArticleList(), result.getPageInfo());
                        } else {
                            // The server's page info is still passed, so the view can use it even
                            // when the list is empty.
                            mView.updateFavoritesList(new ArrayList<ArticleCollectInfo>(), result.getPageInfo());
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An error leaves the list as it was; only the indicator is hidden.
                        mView.hideLoading();
                    }
                });
    }

    /** The screen has already dropped the row, so the reply is not read. */
    @Override
    public void doPersonDeleteCollect(String articleId, String articleclassType) {
        // The current user id, the article id and its class type are sent together to name the
        // collection.
        ApiManager.getPersonService()
                .doPersonDeleteCollect(ParamsFactory.doPersonDeleteCollect(PersonUtil.getCurrentUserId(), articleId, articleclassType))
                .compose(new ThreadScheduler<String>())
                .subscribe(new AdoreSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                    }
                });
    }
}
