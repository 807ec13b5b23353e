/*
 * Gson maps "result" onto Result, which holds the status block, the paging data and the
 * ArticleCollectInfo rows for the page requested. One reply carries one page only.
 */
package com.cyrano.Zxxxljkjy.bean.person;

import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.cyrano.Zxxxljkjy.bean.person.info.ArticleCollectInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of member.user.collect.list: one page of the user's collected articles.
 */
public class PersonCollectResponse {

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
         * Null when "article_list" is absent, so callers need both a null check and an empty
         * check.
         */
        @SerializedName("article_list")
        private List<ArticleCollectInfo> articleList;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public List<ArticleCollectInfo> getArticleList() {
            return articleList;
        }
    }
}
