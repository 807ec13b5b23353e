/*
 * Declares both sides of the my-comments screen. The presenter loads a numbered page into the
 * view's list and deletes comments, and it reports each delete's success or failure message back
 * to the view.
 */
package com.cyrano.Zxxxljkjy.person.contract;

import com.cyrano.Zxxxljkjy.base.BasePresenter;
import com.cyrano.Zxxxljkjy.base.BaseView;
import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.person.PersonCommentListResponse;

import java.util.List;

/**
 * My comments: paged list, and deleting the picked comments.
 */
public interface PersonCommentContract {

    interface View extends BaseView {
        void updateCommentList(List<PersonCommentListResponse.Result.ArticleListItem> items, PageInfo pageInfo);

        void showLoading();

        void hideLoading();

        void deleteCommentFailed(String errorMessage);

        void deleteCommentSuccess();
    }

    interface Presenter extends BasePresenter {
        void getPersonCommentList(int pageNum);

        /**
         * Takes the whole list; the presenter sends a delete only for the items marked as picked.
         */
        void deleteChooseComment(List<PersonCommentListResponse.Result.ArticleListItem> all);
    }
}
