/*
 * Declares the Retrofit calls for the home screen, newspaper pages, articles and magazine
 * listings. Each URL is BASEURL plus an act name, with the caller's encoded param string as the
 * only query value. Some act names come from HomeApi and others are written inline, but all go
 * through the same rest2.php entry point. The comment, collect and support calls return beans from
 * the read package, so article actions here share response types with that module.
 */
package com.cyrano.Zxxxljkjy.api.home;

import com.cyrano.Zxxxljkjy.bean.home.AllNewsResponse;
import com.cyrano.Zxxxljkjy.bean.home.ColumnsReadColumnsResponse;
import com.cyrano.Zxxxljkjy.bean.home.ColumnsReadNewsResponse;
import com.cyrano.Zxxxljkjy.bean.home.HistoryNewsResponse;
import com.cyrano.Zxxxljkjy.bean.home.HomeResponse;
import com.cyrano.Zxxxljkjy.bean.home.MoreMagazineResponse;
import com.cyrano.Zxxxljkjy.bean.home.NewsPaperArticleResponse;
import com.cyrano.Zxxxljkjy.bean.home.NewsReadResponse;
import com.cyrano.Zxxxljkjy.bean.home.SubscriptionResponse;
import com.cyrano.Zxxxljkjy.bean.read.CollectionResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineCommentResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineDoCommentResponse;
import com.cyrano.Zxxxljkjy.bean.read.SupportResponse;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 网络请求Service接口（应用首页）
 */
public interface HomeService {
    /**
     * 基础的URL
     */
    String BASEURL = "/open_api/rest2.php?act=";

    /**
     * 首页
     *
     * @param param 请求参数
     */
    @GET(BASEURL + HomeApi.HOME_API)
    Flowable<HomeResponse> getHomeResult(@Query("param") String param);

    /**
     * 查看报纸组版
     *
     * @param param 请求参数
     */
    @GET(BASEURL + HomeApi.COLUMNS_READ_COLUMNS_API)
    Flowable<ColumnsReadColumnsResponse> getColumnsReadResult(@Query("param") String param);

    /**
     * Same GET endpoint and response type as getColumnsReadResult; the two calls can differ only
     * in the param string the caller passes.
     */
    @GET(BASEURL + HomeApi.COLUMNS_READ_COLUMNS_API)
    Flowable<ColumnsReadColumnsResponse> getColumnsReadNewResult(@Query("param") String param);

    /**
     * 按文章列表显示报纸版
     *
     * @param param 请求参数
     */
    @GET(BASEURL + HomeApi.COLUMNS_READ_NEWS_API)
    Flowable<ColumnsReadNewsResponse> getColumnsNewsResult(@Query("param") String param);

    /**
     * 最新全部刊号
     *
     * @param param 请求参数
     */
    @GET(BASEURL + HomeApi.NEWS_READ_LIST_API)
    Flowable<NewsReadResponse> getNewsReadResult(@Query("param") String param);

    /**
     * 全部刊号列表
     *
     * @param param 请求参数
     */
    @GET(BASEURL + HomeApi.NEWS_READ_ALL_LIST_API)
    Flowable<AllNewsResponse> getNewsReadAllResult(@Query("param") String param);

    /**
     * 往期列表
     *
     * @param param 请求参数
     */
    @GET(BASEURL + HomeApi.NEWS_HISTORY_API)
    Flowable<HistoryNewsResponse> getHistoryNewsResult(@Query("param") String param);

    /**
     * 获得文章
     */
    @GET(BASEURL + HomeApi.NEWSPAPER_ARTICLE_INFO_GET_API)
    Flowable<NewsPaperArticleResponse> getNewspaperItemArticleInfo(@Query("param") String param);

    /**
     * 获取文章的评论列表
     */
    @GET(BASEURL + "module.article.comment.list")
    Flowable<MagazineCommentResponse> getNewspaperArticleCommentList(@Query("param") String param);

    /**
     * Collecting and liking an article are sent as GET requests, so what they change on the server
     * depends only on the act and param, not on the HTTP method.
     */
    @GET(BASEURL + "member.user.collect")
    Flowable<CollectionResponse> doNewspaperArticleCollect(@Query("param") String param);

    @GET(BASEURL + "member.user.support")
    Flowable<SupportResponse> doNewspaperArticleSupport(@Query("param") String param);

    /**
     * The comment is sent as a POST with an empty body, so the comment text is URL-encoded into
     * the query string together with the rest of param.
     */
    @POST(BASEURL + "member.user.comment")
    Flowable<MagazineDoCommentResponse> doUserComment(@Query("param") String param);

    /**
     * Uses the same magazine push act that FindService calls with GET, but sends it as POST and
     * parses the reply into MoreMagazineResponse.
     */
    @POST(BASEURL + HomeApi.MAGAZINE_PUSH_LIST_GET_API)
    Flowable<MoreMagazineResponse> getMoreMagazine(@Query("param") String param);

    @POST(BASEURL + HomeApi.JOURNAL_RESOURCE_LIST)
    Flowable<SubscriptionResponse> getMicroMagazineResources(@Query("param") String param);

}
