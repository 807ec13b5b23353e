/*
 * Gson target for an issue's article list: result holds a status block and article items parsed
 * into MagazineArticleListItem, with keys bound through SerializedName.
 */
package com.cyrano.Zxxxljkjy.bean.read;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineArticleListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of magazine.item.article.list: the articles of one issue.
 */
public class MagazineArticleListResponse {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;
        /**
         * Bound to the reply key "article_list"; without that key the field stays null rather than
         * an empty list.
         */
        @SerializedName("article_list")
        private List<MagazineArticleListItem> articleList;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<MagazineArticleListItem> getArticleList() {
            return articleList;
        }
    }
}
