/*
 * Runs the network side of a newspaper article screen: loading the article, sending a support
 * action, collecting, paging through comments and posting a comment. Each method issues one
 * request built by ParamsFactory, adding the current user id in all but the article and
 * comment-list calls, and reports back through the single view held in mView. mView is the only
 * state, so calls are independent and may overlap, with callbacks arriving in whatever order the
 * replies do. Only the comment-list handler checks for a null view, reply or result; the others
 * read the result directly.
 */
package com.cyrano.Zxxxljkjy.home.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.home.NewsPaperArticleResponse;
import com.cyrano.Zxxxljkjy.bean.home.info.NewspaperArticleInfo;
import com.cyrano.Zxxxljkjy.bean.read.CollectionResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineCommentResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineDoCommentResponse;
import com.cyrano.Zxxxljkjy.bean.read.SupportResponse;
import com.cyrano.Zxxxljkjy.bean.read.info.CommentListItem;
import com.cyrano.Zxxxljkjy.home.contract.NewspaperArticleContract;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

import java.util.List;

public class NewspaperArticlePresenter implements NewspaperArticleContract.Presenter {

    private NewspaperArticleContract.View mView;

    public NewspaperArticlePresenter(NewspaperArticleContract.View view) {
        mView = view;
    }

    /**
     * Only a status of 100 reaches the view; any other reply is dropped without a callback.
     */
    public void getNewspaperItemArticleInfo(String articleId) {
        ApiManager.getHomeService()
                .getNewspaperItemArticleInfo(ParamsFactory.getNewsDetailsParamApi(articleId))
                .compose(new ThreadScheduler<NewsPaperArticleResponse>())
                .subscribe(new AdoreSubscriber<NewsPaperArticleResponse>() {
                    @Override
                    public void onNext(NewsPaperArticleResponse newsPaperArticleResponse) {
                        NewsPaperArticleResponse.ResultBean result = newsPaperArticleResponse.getResult();
                        if (result.getStatus_info().getStatusCode() == 100) {
                            NewspaperArticleInfo articleInfo = result.getNewspaper_article_info();
                            mView.updateArticleInfo(articleInfo);
                        }
                    }
                });
    }

    /**
     * The action argument is fixed at "1", and the view hears only of success: status 100 with
     * support status 1 calls supportSuccess, and every other outcome stays silent.
     */
    public void doNewspaperArticleSupport(String articleId) {
        ApiManager.getHomeService()
                .doNewspaperArticleSupport(ParamsFactory.getArticleReadSupport(PersonUtil.getCurrentUserId(), articleId, "1"))
                .compose(new ThreadScheduler<SupportResponse>())
                .subscribe(new AdoreSubscriber<SupportResponse>() {
                    @Override
                    public void onNext(SupportResponse supportResponse) {
                        SupportResponse.Result result = supportResponse.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            if (result.getArticleInfo().getSupportStatus() == 1) {
                                mView.supportSuccess();
                            }
                        }
                    }
                });
    }

    /**
     * actionType is sent with the request and handed back to collectSuccess, so the view can tell
     * which action finished; it is final so the anonymous subscriber can read it.
     */
    public void doNewspaperArticleCollection(String articleId, final String actionType) {
        ApiManager.getHomeService()
                .doNewspaperArticleCollect(ParamsFactory.getNewspaperArticleCollect(PersonUtil.getCurrentUserId(), articleId, actionType))
                .compose(new ThreadScheduler<CollectionResponse>())
                .subscribe(new AdoreSubscriber<CollectionResponse>() {
                    @Override
                    public void onNext(CollectionResponse collectionResponse) {
                        CollectionResponse.Result result = collectionResponse.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            // With status 100, a collect status of 1 counts as success and any
                            // other value as failure; a non-100 status calls neither.
                            if (result.getCollectInfo().getStatus() == 1) {
                                mView.collectSuccess(actionType);
                            } else {
                                mView.collectFailed();
                            }
                        }
                    }
                });
    }

    /**
     * The code treats a current page of 1 as a refresh: clearList runs first, while later pages
     * leave the existing list in place before updateCommentList.
     */
    public void getNewspaperArticleCommentList(String articleId, int pageNum) {
        ApiManager.getHomeService()
                .getNewspaperArticleCommentList(ParamsFactory.getNewspaperArticleCommentList(articleId, pageNum))
                .compose(new ThreadScheduler<MagazineCommentResponse>())
                .subscribe(new AdoreSubscriber<MagazineCommentResponse>() {
                    @Override
                    public void onNext(MagazineCommentResponse magazineCommentResponse) {
                        // Each guard returns before any view call, so a missing view, reply or
                        // result produces no callback at all.
                        if (mView == null) return;
                        if (magazineCommentResponse == null) return;
                        if (magazineCommentResponse.getResult() == null) return;

                        // Paging callbacks run before the status check, so clearList and the
                        // load-more calls fire even when the status is not 100.
                        if (magazineCommentResponse.getResult().getPageInfo() != null) {
                            if (1 == magazineCommentResponse.getResult().getPageInfo().getCurrentPageNum()) {
                                mView.clearList();
                            }
                            // Example: current page 2 of total 5 goes to loadMoreEnd; page 5 of 5,
                            // or a current page above the total, goes to loadMoreComplete.
                            if (magazineCommentResponse.getResult().getPageInfo().getCurrentPageNum() < magazineCommentResponse.getResult().getPageInfo().getTotalPageNum()) {
                                mView.loadMoreEnd();
                            } else {
                                mView.loadMoreComplete();
                            }
                        }

                        MagazineCommentResponse.Result result = magazineCommentResponse.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            List<CommentListItem> commentList = result.getCommentList();
                            PageInfo pageInfo = result.getPageInfo();
                            // pageInfo can be null here, since its null check above only skipped
                            // the paging callbacks.
                            mView.updateCommentList(commentList, pageInfo);
                        }
                    }

                    // Only delegates to the base handler, so an error leaves the view with no
                    // callback.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * actionType and commentId both go into the request, and actionType is echoed to
     * commentSuccess or commentFailed so the view knows which action ended.
     */
    public void doUserComment(String articleId, final String actionType, String content, String commentId) {
        ApiManager.getHomeService()
                .doUserComment(ParamsFactory.doNewspaperArticleUserComment(PersonUtil.getCurrentUserId(), articleId, actionType, content, commentId))
                .compose(new ThreadScheduler<MagazineDoCommentResponse>())
                .subscribe(new AdoreSubscriber<MagazineDoCommentResponse>() {
                    @Override
                    public void onNext(MagazineDoCommentResponse magazineDoCommentResponse) {
                        MagazineDoCommentResponse.Result result = magazineDoCommentResponse.getResult();
                        // Unlike collection, a non-100 status also reports failure, so every reply
                        // whose result and comment info are present ends in exactly one of the two
                        // callbacks.
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            if (result.getCommentInfo().getStatus() == 1) {
                                mView.commentSuccess(actionType);
                            } else {
                                mView.commentFailed(actionType);
                            }
                        } else {
                            mView.commentFailed(actionType);
                        }
                    }
                });
    }
}
