/*
 * Gson maps "result" onto Result, which holds the status block, paging data and one page of
 * ArticleListItem rows. Each row carries the comment text plus the id and title of the article it
 * was written on. Only picked can change after parsing, so the rows double as selection state for
 * a list in edit mode.
 */
package com.cyrano.Zxxxljkjy.bean.person;

import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of member.user.comment.list: one page of the user's comments, each with its article.
 */
public class PersonCommentListResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /** {"status_info": {...}, "page_info": {...}, "article_list": [...]} */
    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;

        @SerializedName("page_info")
        private PageInfo pageInfo;

        /**
         * Null when "article_list" is absent, so check for null as well as for an empty list.
         */
        @SerializedName("article_list")
        private List<ArticleListItem> articleList;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public List<ArticleListItem> getArticleList() {
            return articleList;
        }

        /**
         * One comment: {"comment_id", "article_id", "title", "content", "comment_time"}.
         * picked is the row's local choice in edit mode.
         */
        public static class ArticleListItem {
            @SerializedName("comment_id")
            private String commentId;

            @SerializedName("article_id")
            private String articleId;

            /**
             * No annotation is needed where the Java name already equals the JSON key, as with
             * title and content.
             */
            private String title;

            private String content;

            @SerializedName("comment_time")
            private String commentTime;

            /**
             * Starts false on each parsed row unless the JSON has a "picked" key. setPicked flips
             * it, and the choice is lost when the page is parsed again into new objects.
             */
            private boolean picked;

            public String getCommentId() {
                return commentId;
            }

            public String getArticleId() {
                return articleId;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCommentTime() {
                return commentTime;
            }

            public boolean isPicked() {
                return picked;
            }

            public void setPicked(boolean picked) {
                this.picked = picked;
            }
        }
    }
}
