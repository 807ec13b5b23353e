package com.cyrano.Zxxxljkjy.bean.home;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.cyrano.Zxxxljkjy.bean.home.info.NewspaperArticleInfo;

/**
 * Reply of newspaper.article.info.get: one newspaper article. Snake getters, so the fields are
 * named like their JSON keys.
 */
public class NewsPaperArticleResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /** {"status_info": {...}, "newspaper_article_info": {...}} */
    public static class ResultBean {
        private StatusInfo status_info;
        private NewspaperArticleInfo newspaper_article_info;

        public StatusInfo getStatus_info() {
            return status_info;
        }

        public NewspaperArticleInfo getNewspaper_article_info() {
            return newspaper_article_info;
        }
    }
}
