package com.cyrano.Zxxxljkjy.read.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.read.info.CommentListItem;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineArticleInfo;

import java.util.List;

/**
 * Magazine article reader: the article, its comments page by page (loadMoreEnd: more pages
 * follow; loadMoreComplete: the last came), like, collect and comment.
 */
public interface MagazineArticleContract {

    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView {
        void updateArticleInfo(MagazineArticleInfo articleInfo);

        void supportSuccess();

        void collectSuccess(String actionType);

        void collectFailed();

        void updateCommentList(List<CommentListItem> commentList, PageInfo pageInfo);

        void commentSuccess(String actionType);

        void commentFailed(String actionType);

        void loadMoreEnd();

        void loadMoreComplete();

        void clearList();
    }
}
