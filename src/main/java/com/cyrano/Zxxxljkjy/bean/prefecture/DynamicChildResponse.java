/*
 * Gson target for one news category's title list: result pairs a status block with article
 * summaries made of id, title, cover image and creation time. The shape matches the zone article
 * summaries in ArrondiDetailResponse, but the id key here is "article_id".
 */
package com.cyrano.Zxxxljkjy.bean.prefecture;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of newspaper.news.article.list: the news titles of one category.
 */
public class DynamicChildResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private StatusInfo status_info;
        private List<NewspaperNewsTitleBean> newspaper_news_title;

        public StatusInfo getStatus_info() {
            return status_info;
        }

        public List<NewspaperNewsTitleBean> getNewspaper_news_title() {
            return newspaper_news_title;
        }

        /**
         * Serializable with serialVersionUID fixed at 1, so adding or removing fields keeps older
         * serialized copies loadable as long as the changes stay compatible.
         */
        public static class NewspaperNewsTitleBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String article_id;
            private String title;
            private String cover_img;
            private String create_time;

            public String getArticle_id() {
                return article_id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
