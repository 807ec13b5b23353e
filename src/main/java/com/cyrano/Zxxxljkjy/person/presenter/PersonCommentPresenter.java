/*
 * Loads the current user's comments page by page into the view and deletes the picked ones. Each
 * delete is its own request to the read service's comment action. Every reply calls the view's
 * success or failure callback separately.
 */
package com.cyrano.Zxxxljkjy.person.presenter;

import com.cyrano.Zxxxljkjy.App;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.person.PersonCommentListResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineDoCommentResponse;
import com.cyrano.Zxxxljkjy.person.contract.PersonCommentContract;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the user's comments page by page and deletes the picked ones through the comment act
 * (action type "2" deletes).
 */
public class PersonCommentPresenter implements PersonCommentContract.Presenter {

    private PersonCommentContract.View mView;

    public PersonCommentPresenter(PersonCommentContract.View view) {
        this.mView = view;
    }

    @Override
    public void getPersonCommentList(final int pageNum) {
        mView.showLoading();
        ApiManager.getPersonService()
                .getPersonCommentList(ParamsFactory.getPersonCommentList(PersonUtil.getCurrentUserId(), pageNum))
                .compose(new ThreadScheduler<PersonCommentListResponse>())
                .subscribe(new AdoreSubscriber<PersonCommentListResponse>() {
                    @Override
                    public void onNext(PersonCommentListResponse response) {
                        PersonCommentListResponse.Result result = response.getResult();
                        // Status 100 with a non-null list is the only case that shows server data.
                        if (result.getStatusInfo().getStatusCode() == 100 && result.getArticleList() != null) {
                            mView.updateCommentList(result.getArticleList(), result.getPageInfo());
                        } else if (pageNum == 1) {
                            // No comments: an empty first page clears the list and ends load-more.
                            mView.updateCommentList(new ArrayList<PersonCommentListResponse.Result.ArticleListItem>(), new PageInfo());
                        }
                        // For a later page that fails the check, nothing is updated; only the
                        // indicator is hidden. For example, page 3 with no items leaves the list
                        // showing pages 1 and 2.
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void deleteChooseComment(List<PersonCommentListResponse.Result.ArticleListItem> all) {
        // One request is sent per picked item, and none waits for another. With three picked items
        // the view gets three callbacks, in the order the replies arrive.
        for (PersonCommentListResponse.Result.ArticleListItem item : all) {
            if (!item.isPicked()) {
                continue;
            }
            // The arguments are the user id, the article id, action "2", empty content and the
            // comment id that names the one to delete.
            ApiManager.getReadService()
                    .doUserComment(ParamsFactory.doNewspaperArticleUserComment(PersonUtil.getCurrentUserId(),
                            item.getArticleId(), "2", "", item.getCommentId()))
                    .compose(new ThreadScheduler<MagazineDoCommentResponse>())
                    .subscribe(new AdoreSubscriber<MagazineDoCommentResponse>() {
                        @Override
                        public void onNext(MagazineDoCommentResponse response) {
                            MagazineDoCommentResponse.Result result = response.getResult();
                            // Success needs status 100, comment info present and a comment status
                            // of 1; anything else reports the server message.
                            if (result.getStatusInfo().getStatusCode() == 100 && result.getCommentInfo() != null
                                    && result.getCommentInfo().getStatus() == 1) {
                                mView.deleteCommentSuccess();
                            } else {
                                mView.deleteCommentFailed(result.getStatusInfo().getStatusMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // A request error reports a fixed string resource instead of the
                            // error's text.
                            mView.deleteCommentFailed(App.getContext().getString(R.string.person_network_error));
                        }
                    });
        }
    }
}
