package com.cyrano.Zxxxljkjy.bean.home;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.cyrano.Zxxxljkjy.bean.home.info.NewspaperArticleListBean;

import java.util.List;

/**
 * Reply of newspaper.layout.article.list: the articles of one newspaper page. Snake getters, so
 * the fields are named like their JSON keys.
 */
public class ColumnsReadNewsResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /** {"status_info": {...}, "newspaper_article_list": [...]} */
    public static class Result {
        private StatusInfo status_info;
        private List<NewspaperArticleListBean> newspaper_article_list;

        public StatusInfo getStatus_info() {
            return status_info;
        }

        public List<NewspaperArticleListBean> getNewspaper_article_list() {
            return newspaper_article_list;
        }
    }
}
