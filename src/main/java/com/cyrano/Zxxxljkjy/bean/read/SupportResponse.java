/*
 * Gson model of a support reply: a status block plus article info that carries the article's
 * support status as an int.
 */
package com.cyrano.Zxxxljkjy.bean.read;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of member.user.support; support status 1 = done.
 */
public class SupportResponse {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("article_info")
        private ArticleInfo articleInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public ArticleInfo getArticleInfo() {
            return articleInfo;
        }

        public static class ArticleInfo {
            @SerializedName("support_status")
            private int supportStatus;

            public int getSupportStatus() {
                return supportStatus;
            }
        }
    }
}
