/*
 * Lists the callbacks of a newspaper article view; the presenter adds nothing to BasePresenter.
 * The view takes article info, comment pages with PageInfo, load-more end and completion, list
 * clearing, comment results with a message, collect success or failure, support success, and
 * progress show and hide.
 */
package com.cyrano.Zxxxljkjy.home.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.home.info.NewspaperArticleInfo;
import com.cyrano.Zxxxljkjy.bean.read.info.CommentListItem;

import java.util.List;

public interface NewspaperArticleContract {

    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {
        void updateArticleInfo(NewspaperArticleInfo newspaperArticleInfo);

        void updateCommentList(List<CommentListItem> commentListItems, PageInfo pageInfo);

        void loadMoreEnd();

        void clearList();

        void loadMoreComplete();

        void commentSuccess(String msg);

        void commentFailed(String msg);

        void collectSuccess(String msg);

        void supportSuccess();

        void collectFailed();

        void showProgress();

        void hideProgress();
    }
}
