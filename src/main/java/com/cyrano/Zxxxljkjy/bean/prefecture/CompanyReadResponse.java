/*
 * Gson target for one enterprise zone article: result carries a status block and a single article
 * with id, title, author, content and creation time. Every value stays a string exactly as the
 * server sent it; nothing here parses the time or the content.
 */
package com.cyrano.Zxxxljkjy.bean.prefecture;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;

/**
 * Reply of specialmodule.enterprise.zone.article.info.get: one enterprise zone article.
 */
public class CompanyReadResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private StatusInfo status_info;
        /**
         * A single object rather than a list, and null when the reply has no "article_info" key,
         * so check it together with the status.
         */
        private ArticleInfoBean article_info;

        public StatusInfo getStatus_info() {
            return status_info;
        }

        public ArticleInfoBean getArticle_info() {
            return article_info;
        }

        public static class ArticleInfoBean {
            private String zone_article_id;
            private String title;
            private String author;
            private String content;
            private String create_time;

            public String getZone_article_id() {
                return zone_article_id;
            }

            public String getTitle() {
                return title;
            }

            public String getAuthor() {
                return author;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
