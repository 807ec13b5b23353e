/*
 * Pairs an empty Presenter with a View that takes three kinds of article info bean through
 * separate updateWebView methods, a comment list with PageInfo, and results for commenting,
 * collecting and support.
 */
package com.cyrano.Zxxxljkjy.prefecture.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.home.info.NewspaperArticleInfo;
import com.cyrano.Zxxxljkjy.bean.prefecture.CompanyReadResponse;
import com.cyrano.Zxxxljkjy.bean.prefecture.PrefectureReadResponse;
import com.cyrano.Zxxxljkjy.bean.read.info.CommentListItem;

import java.util.List;

public interface FinalReadContract {
    interface Presenter extends BasePresenter{
    }

    interface View extends BaseView {
        void updateWebViewNewspaper(NewspaperArticleInfo newspaperArticleInfo);
        void updateWebViewDynamic(PrefectureReadResponse.ResultBean.NewspaperNewsArticleInfoBean newspaperArticleInfoBean);
        void updateWebViewCompany(CompanyReadResponse.ResultBean.ArticleInfoBean articleInfoBean);

        /**
         * The list callbacks beside updateCommentList carry no data; PageInfo reaches the view
         * only with updateCommentList.
         */
        void clearList();
        void updateCommentList(List<CommentListItem> dataList, PageInfo pageInfo);
        void loadMoreComplete();
        void loadMoreEnd();

        void commentSuccess(String tip);
        void commentFailed(String desc);

        /**
         * Unlike commentFailed, collectFailed gets no description, and supportSuccess has no
         * failure counterpart.
         */
        void collectSuccess(String tip);
        void collectFailed();

        void supportSuccess();
    }
}
