/*
 * Gson target for one magazine article: result holds a status block and a single
 * MagazineArticleInfo, with both keys bound through SerializedName.
 */
package com.cyrano.Zxxxljkjy.bean.read;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineArticleInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of magazine.item.article.info.get: one article.
 */
public class MagazineArticleResponse {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;
        /**
         * A single object rather than a list, and null when the reply lacks the "article_info"
         * key, so check the status first.
         */
        @SerializedName("article_info")
        private MagazineArticleInfo articleInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public MagazineArticleInfo getArticleInfo() {
            return articleInfo;
        }
    }
}
