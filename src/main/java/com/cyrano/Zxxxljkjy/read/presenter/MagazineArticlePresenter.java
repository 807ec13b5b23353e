/*
 * Each method makes one read-service request for the current user from PersonUtil, where the
 * request needs one, and answers through the view only once the response arrives. No state is kept
 * between calls, so the page number and the collect action stay with the caller. Article info and
 * comments load independently of each other. Like, collect and comment each check status 100 and
 * then a flag inside the result before they report success.
 */
package com.cyrano.Zxxxljkjy.read.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.read.CollectionResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineArticleResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineCommentResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineDoCommentResponse;
import com.cyrano.Zxxxljkjy.bean.read.SupportResponse;
import com.cyrano.Zxxxljkjy.read.contract.MagazineArticleContract;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

/**
 * Loads a magazine article and its comments (page 1 clears the list; a page before the last calls
 * loadMoreEnd, the last loadMoreComplete), and sends the user's like, collect and comment.
 */
public class MagazineArticlePresenter implements MagazineArticleContract.Presenter {

    private final MagazineArticleContract.View view;

    public MagazineArticlePresenter(MagazineArticleContract.View view) {
        this.view = view;
    }

    public void getMagazineItemArticleInfo(String articleId) {
        // Only a status-100 response reaches the view; otherwise the screen keeps what it had.
        ApiManager.getReadService().getMagazineItemArticleInfo(ParamsFactory.getMagazineArticleInfo(PersonUtil.getCurrentUserId(), articleId))
                .compose(new ThreadScheduler<MagazineArticleResponse>())
                .subscribe(new AdoreSubscriber<MagazineArticleResponse>() {
                    @Override
                    public void onNext(MagazineArticleResponse response) {
                        if (response.getResult().getStatusInfo().getStatusCode() == 100) {
                            view.updateArticleInfo(response.getResult().getArticleInfo());
                        }
                    }
                });
    }

    /**
     * pageNum is sent unchanged. Whether the list is cleared is decided by the page number in the
     * response, not by this argument.
     */
    public void getMagazineArticleCommentList(String articleId, int pageNum) {
        ApiManager.getReadService().getMagazineArticleCommentList(ParamsFactory.getNewspaperArticleCommentList(articleId, pageNum))
                .compose(new ThreadScheduler<MagazineCommentResponse>())
                .subscribe(new AdoreSubscriber<MagazineCommentResponse>() {
                    @Override
                    public void onNext(MagazineCommentResponse response) {
                        MagazineCommentResponse.Result result = response.getResult();
                        // Page info may be missing. Then neither the clear nor the load-more state
                        // is touched, but on status 100 the comments are still delivered, with a
                        // null page info.
                        PageInfo pageInfo = result.getPageInfo();
                        if (pageInfo != null) {
                            // Clears before the new page is added further down, so reloading page
                            // 1 replaces the list instead of appending to it.
                            if (pageInfo.getCurrentPageNum() == 1) {
                                view.clearList();
                            }
                            if (pageInfo.getCurrentPageNum() < pageInfo.getTotalPageNum()) {
                                view.loadMoreEnd();
                            } else {
                                view.loadMoreComplete();
                            }
                        }
                        // The status is checked only after the paging calls, so the load-more
                        // state changes even when no comments are delivered.
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            view.updateCommentList(result.getCommentList(), pageInfo);
                        }
                    }
                });
    }

    public void doMagazineArticleSupport(String articleId) {
        // The action argument is always "1"; no path in this method sends any other value.
        ApiManager.getReadService().doMagazineArticleSupport(ParamsFactory.getArticleReadSupport(PersonUtil.getCurrentUserId(), articleId, "1"))
                .compose(new ThreadScheduler<SupportResponse>())
                .subscribe(new AdoreSubscriber<SupportResponse>() {
                    @Override
                    public void onNext(SupportResponse response) {
                        SupportResponse.Result result = response.getResult();
                        // Success needs both status 100 and a support status of 1 in the returned
                        // article info. Because of the &&, the article info is read only when the
                        // status is 100, and any other outcome is silent.
                        if (result.getStatusInfo().getStatusCode() == 100 && result.getArticleInfo().getSupportStatus() == 1) {
                            view.supportSuccess();
                        }
                    }
                });
    }

    /**
     * actionType is final so that the callback can pass the same value back to collectSuccess,
     * letting the view tell which action succeeded.
     */
    public void doMagazineArticleCollection(String articleId, final String actionType) {
        ApiManager.getReadService().doMagazineArticleCollect(ParamsFactory.getNewspaperArticleCollect(PersonUtil.getCurrentUserId(), articleId, actionType))
                .compose(new ThreadScheduler<CollectionResponse>())
                .subscribe(new AdoreSubscriber<CollectionResponse>() {
                    @Override
                    public void onNext(CollectionResponse response) {
                        CollectionResponse.Result result = response.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            // A status-100 response with a collect status other than 1 counts as
                            // failed. A status other than 100 gives no callback at all.
                            if (result.getCollectInfo().getStatus() == 1) {
                                view.collectSuccess(actionType);
                            } else {
                                view.collectFailed();
                            }
                        }
                    }
                });
    }

    /**
     * Passes actionType, content and commentId straight into the request. The callback returns the
     * same actionType on success and on failure.
     */
    public void doUserComment(String articleId, final String actionType, String content, String commentId) {
        ApiManager.getReadService().doUserComment(ParamsFactory.doNewspaperArticleUserComment(PersonUtil.getCurrentUserId(),
                articleId, actionType, content, commentId))
                .compose(new ThreadScheduler<MagazineDoCommentResponse>())
                .subscribe(new AdoreSubscriber<MagazineDoCommentResponse>() {
                    @Override
                    public void onNext(MagazineDoCommentResponse response) {
                        MagazineDoCommentResponse.Result result = response.getResult();
                        // Every response here reaches the view. Anything short of status 100 with
                        // a comment status of 1 calls commentFailed, and the comment info is read
                        // only when the status is 100.
                        if (result.getStatusInfo().getStatusCode() == 100 && result.getCommentInfo().getStatus() == 1) {
                            view.commentSuccess(actionType);
                        } else {
                            view.commentFailed(actionType);
                        }
                    }
                });
    }
}
