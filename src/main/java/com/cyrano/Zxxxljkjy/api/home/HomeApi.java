/*
 * Collects the act names for the home, newspaper and magazine endpoints used by HomeService.
 * NEWS_READ_LIST_API and NEWS_READ_ALL_LIST_API hold the same value, so two service calls reach
 * one endpoint and differ only in the bean the response is parsed into.
 */
package com.cyrano.Zxxxljkjy.api.home;

/**
 * 应用首页模块API
 */
public interface HomeApi {
    /**
     * 应用首页接口
     */
    String HOME_API ="module.get.index.list";
    /**
     * 查看报纸版接口
     */
    String COLUMNS_READ_COLUMNS_API = "newspaper.all.page.img";
    /**
     * 按文章列表显示报纸版接口
     */
    String COLUMNS_READ_NEWS_API = "newspaper.layout.article.list";
    /**
     * 最新全部刊号接口
     */
    String NEWS_READ_LIST_API = "newspaper.latest.all.article";
    /**
     * 全部刊号列表接口
     */
    String NEWS_READ_ALL_LIST_API = "newspaper.latest.all.article";
    /**
     * 往期列表接口
     */
    String NEWS_HISTORY_API = "newspaper.history.items.get";

    /**
     * 获取电子报刊文章信息接口
     */
    String NEWSPAPER_ARTICLE_INFO_GET_API = "newspaper.article.info.get";
    /**
     * 微刊
     */
    String MAGAZINE_PUSH_LIST_GET_API= "magazine.push.list.get";

    String JOURNAL_RESOURCE_LIST = "journal.resource.list";
}
