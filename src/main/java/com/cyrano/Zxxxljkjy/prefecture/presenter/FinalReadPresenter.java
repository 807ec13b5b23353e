/*
 * Drives the zone reading page with five independent requests. getArticle picks one of three
 * article endpoints by style, and getCommentList pages comments and steers the load-more state.
 * doComment, doCollect and doSupport act for the current user id read from PersonUtil at call
 * time. Each callback checks the response status code against 100 before reporting, and no method
 * here overrides onError. The presenter holds only the view, so its methods can be called in any
 * order and repeated.
 */
package com.cyrano.Zxxxljkjy.prefecture.presenter;

import com.cyrano.Zxxxljkjy.api.ApiManager;
import com.cyrano.Zxxxljkjy.api.common.AdoreSubscriber;
import com.cyrano.Zxxxljkjy.api.common.ParamsFactory;
import com.cyrano.Zxxxljkjy.api.common.ThreadScheduler;
import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.home.NewsPaperArticleResponse;
import com.cyrano.Zxxxljkjy.bean.prefecture.CompanyReadResponse;
import com.cyrano.Zxxxljkjy.bean.prefecture.PrefectureReadResponse;
import com.cyrano.Zxxxljkjy.bean.read.CollectionResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineCommentResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineDoCommentResponse;
import com.cyrano.Zxxxljkjy.bean.read.SupportResponse;
import com.cyrano.Zxxxljkjy.prefecture.contract.FinalReadContract;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;

/**
 * Loads an article of the zone reading page and its comments, and sends the current user's
 * comment, collection and like. Style 1 is a zone news article, 2 a newspaper article, 3 an
 * enterprise zone article.
 */
public class FinalReadPresenter implements FinalReadContract.Presenter {

    private FinalReadContract.View mView;

    public FinalReadPresenter(FinalReadContract.View view) {
        mView = view;
    }

    /**
     * Any style other than 2 or 3 falls to the last branch and loads a zone news article. Each
     * branch reports through a different view method, so the view must handle the one that matches
     * the style it asked for.
     */
    public void getArticle(int style, String articleId) {
        if (style == 2) {
            ApiManager.getPrefectureService()
                    .getFinalReadNewspaperInfo(ParamsFactory.getNewsDetailsParamApi(articleId))
                    .compose(new ThreadScheduler<NewsPaperArticleResponse>())
                    .subscribe(new AdoreSubscriber<NewsPaperArticleResponse>() {
                        @Override
                        public void onNext(NewsPaperArticleResponse response) {
                            // Only a 100 status reaches the view; any other answer leaves the page
                            // without an article.
                            if (response.getResult().getStatus_info().getStatusCode() == 100) {
                                mView.updateWebViewNewspaper(response.getResult().getNewspaper_article_info());
                            }
                        }
                    });
        } else if (style == 3) {
            ApiManager.getPrefectureService()
                    .getFinalReadCompanyInfo(ParamsFactory.getCompanyArticleInfo(articleId))
                    .compose(new ThreadScheduler<CompanyReadResponse>())
                    .subscribe(new AdoreSubscriber<CompanyReadResponse>() {
                        @Override
                        public void onNext(CompanyReadResponse response) {
                            if (response.getResult().getStatus_info().getStatusCode() == 100) {
                                mView.updateWebViewCompany(response.getResult().getArticle_info());
                            }
                        }
                    });
        } else {
            // Only this branch sends the current user id along with the article id.
            ApiManager.getPrefectureService()
                    .getFinalReadPrefectureInfo(ParamsFactory.getPrefectureArticleInfo(PersonUtil.getCurrentUserId(), articleId))
                    .compose(new ThreadScheduler<PrefectureReadResponse>())
                    .subscribe(new AdoreSubscriber<PrefectureReadResponse>() {
                        @Override
                        public void onNext(PrefectureReadResponse response) {
                            if (response.getResult().getStatus_info().getStatusCode() == 100) {
                                mView.updateWebViewDynamic(response.getResult().getNewspaper_news_article_info());
                            }
                        }
                    });
        }
    }

    /**
     * Page 1 clears the list first; the last page ends loading more.
     */
    public void getCommentList(String articleId, int pageNum) {
        ApiManager.getPrefectureService()
                .getMagazineArticleCommentList(ParamsFactory.getNewspaperArticleCommentList(articleId, pageNum))
                .compose(new ThreadScheduler<MagazineCommentResponse>())
                .subscribe(new AdoreSubscriber<MagazineCommentResponse>() {
                    @Override
                    public void onNext(MagazineCommentResponse response) {
                        MagazineCommentResponse.Result result = response.getResult();
                        PageInfo pageInfo = result.getPageInfo();
                        // A missing page info or a status other than 100 is treated like the last
                        // page. loadMoreEnd is called and the list is left as it was.
                        if (result.getStatusInfo().getStatusCode() != 100 || pageInfo == null) {
                            mView.loadMoreEnd();
                            return;
                        }
                        // The page number is taken from the response, not from the pageNum
                        // argument. A page 1 answer clears the old comments first so that a
                        // refresh does not duplicate them.
                        if (pageInfo.getCurrentPageNum() == 1) {
                            mView.clearList();
                        }
                        mView.updateCommentList(result.getCommentList(), pageInfo);
                        // For example, page 2 of 3 keeps load more open. Page 3 of 3, or page 1 of
                        // a total of 0, ends it.
                        if (pageInfo.getCurrentPageNum() < pageInfo.getTotalPageNum()) {
                            mView.loadMoreComplete();
                        } else {
                            mView.loadMoreEnd();
                        }
                    }
                });
    }

    /**
     * Posts content as the current user's comment on the article, with the fixed argument "1" and
     * a null last argument.
     */
    public void doComment(String articleId, String content) {
        ApiManager.getPrefectureService()
                .doUserComment(ParamsFactory.doNewspaperArticleUserComment(PersonUtil.getCurrentUserId(), articleId, "1", content, null))
                .compose(new ThreadScheduler<MagazineDoCommentResponse>())
                .subscribe(new AdoreSubscriber<MagazineDoCommentResponse>() {
                    @Override
                    public void onNext(MagazineDoCommentResponse response) {
                        MagazineDoCommentResponse.Result result = response.getResult();
                        // Success needs both a 100 status and a comment status of 1. On either
                        // path the server's status message is passed to the view.
                        if (result.getStatusInfo().getStatusCode() == 100 && result.getCommentInfo().getStatus() == 1) {
                            mView.commentSuccess(result.getStatusInfo().getStatusMessage());
                        } else {
                            mView.commentFailed(result.getStatusInfo().getStatusMessage());
                        }
                    }
                });
    }

    /**
     * Goes through the home service rather than the prefecture service, with the current user id
     * and the fixed argument "1".
     */
    public void doCollect(String articleId) {
        ApiManager.getHomeService()
                .doNewspaperArticleCollect(ParamsFactory.getNewspaperArticleCollect(PersonUtil.getCurrentUserId(), articleId, "1"))
                .compose(new ThreadScheduler<CollectionResponse>())
                .subscribe(new AdoreSubscriber<CollectionResponse>() {
                    @Override
                    public void onNext(CollectionResponse response) {
                        CollectionResponse.Result result = response.getResult();
                        // A 100 status with a collect status of 1 reports the server message.
                        // Anything else, including another collect status, calls collectFailed
                        // with no message.
                        if (result.getStatusInfo().getStatusCode() == 100 && result.getCollectInfo().getStatus() == 1) {
                            mView.collectSuccess(result.getStatusInfo().getStatusMessage());
                        } else {
                            mView.collectFailed();
                        }
                    }
                });
    }

    public void doSupport(String articleId) {
        // Also uses the home service, with the current user id and the fixed argument "1".
        ApiManager.getHomeService()
                .doNewspaperArticleSupport(ParamsFactory.getArticleReadSupport(PersonUtil.getCurrentUserId(), articleId, "1"))
                .compose(new ThreadScheduler<SupportResponse>())
                .subscribe(new AdoreSubscriber<SupportResponse>() {
                    @Override
                    public void onNext(SupportResponse response) {
                        SupportResponse.Result result = response.getResult();
                        // Only a 100 status with support status 1 reaches the view. There is no
                        // failure callback, so any other answer leaves the view unchanged.
                        if (result.getStatusInfo().getStatusCode() == 100 && result.getArticleInfo().getSupportStatus() == 1) {
                            mView.supportSuccess();
                        }
                    }
                });
    }
}
