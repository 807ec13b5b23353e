/*
 * Gson target for one page of an article's comments: result holds a status block, paging details
 * and comment items of type CommentListItem.
 */
package com.cyrano.Zxxxljkjy.bean.read;

import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.cyrano.Zxxxljkjy.bean.read.info.CommentListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of module.article.comment.list: one page of an article's comments.
 */
public class MagazineCommentResponse {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;
        /**
         * Arrives in the same reply as the items, so one parse yields both the page's comments and
         * its paging state.
         */
        @SerializedName("page_info")
        private PageInfo pageInfo;
        @SerializedName("comment_list")
        private List<CommentListItem> commentList;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public List<CommentListItem> getCommentList() {
            return commentList;
        }
    }
}
