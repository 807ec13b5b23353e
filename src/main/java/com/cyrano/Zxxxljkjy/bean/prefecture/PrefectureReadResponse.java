/*
 * Gson target for one zone news article: result holds a status block and a single article with id,
 * title, author, content and creation time. It mirrors CompanyReadResponse, except that the
 * article sits under "newspaper_news_article_info" and its id key is "article_id" rather than
 * "zone_article_id".
 */
package com.cyrano.Zxxxljkjy.bean.prefecture;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;

/**
 * Reply of newspaper.news.article.info: one zone news article.
 */
public class PrefectureReadResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private StatusInfo status_info;
        /**
         * Null when the reply lacks the key, so read the status block before relying on it.
         */
        private NewspaperNewsArticleInfoBean newspaper_news_article_info;

        public StatusInfo getStatus_info() {
            return status_info;
        }

        public NewspaperNewsArticleInfoBean getNewspaper_news_article_info() {
            return newspaper_news_article_info;
        }

        public static class NewspaperNewsArticleInfoBean {
            private String article_id;
            private String title;
            private String author;
            private String content;
            private String create_time;

            public String getArticle_id() {
                return article_id;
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
