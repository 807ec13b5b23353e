/*
 * Declares the Retrofit endpoints for magazine classes, issues and articles, plus comments, likes,
 * collecting, subscriptions, ads and audio listening. Each method joins BASEURL with a ReadApi
 * action to form its path. The caller's single serialized request string is passed as the param
 * query, and the parsed response bean comes back in a Flowable. The four @POST methods still carry
 * param in the URL query; because none declares a @Body, Retrofit sends them with an empty body.
 * As with PrefectureService, nothing goes out until a returned Flowable is subscribed.
 */
package com.cyrano.Zxxxljkjy.api.read;

import com.cyrano.Zxxxljkjy.bean.find.MagazinePushResponse;
import com.cyrano.Zxxxljkjy.bean.read.AdIndexListResponse;
import com.cyrano.Zxxxljkjy.bean.read.AdListReadResponse;
import com.cyrano.Zxxxljkjy.bean.read.AudioChapterListResponse;
import com.cyrano.Zxxxljkjy.bean.read.AudioClassResponse;
import com.cyrano.Zxxxljkjy.bean.read.AudioResourceResponse;
import com.cyrano.Zxxxljkjy.bean.read.CollectionResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineArticleListResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineArticleResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineCheckSubscribeResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineClassResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineCommentResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineDoCommentResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineHistoryResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineItemInfoResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineResourceResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineSpecialResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineSubscribeResponse;
import com.cyrano.Zxxxljkjy.bean.read.PostResponse;
import com.cyrano.Zxxxljkjy.bean.read.ReadResponse;
import com.cyrano.Zxxxljkjy.bean.read.SupportResponse;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 请求服务
 */
public interface ReadService {
    /**
     * The leading "/" makes Retrofit resolve this path against the host of its base URL and drop
     * any path the base URL already has. The query opened by act= is extended by Retrofit with
     * &param=...; for example, getMagazineClass with param {"a":1} requests
     * /open_api/rest2.php?act=magazine.class.get&param=%7B%22a%22%3A1%7D, and a null param leaves
     * only act. The value must stay a constant expression because every annotation below
     * concatenates it. It matches PrefectureService.BASEURL but is declared separately, so editing
     * one does not change the other.
     */
    String BASEURL = "/open_api/rest2.php?act=";

    /**
     * 请求期刊平台分类接口
     */
    @GET(BASEURL + ReadApi.MAGAZINE_CLASS_GET)
    Flowable<MagazineClassResponse> getMagazineClass(@Query("param") String param);

    /**
     * 请求平台期刊数据
     */
    @GET(BASEURL + ReadApi.MAGAZINE_CLASS_ITEMS_GET)
    Flowable<MagazineResourceResponse> getMagazineClassResource(@Query("param") String param);

    /**
     * 请求每期下所有文章类别,最新期刊也使用此接口
     */
    @GET(BASEURL + ReadApi.MAGAZINE_ITEM_INFO_GET)
    Flowable<MagazineItemInfoResponse> getMagazineItemInfo(@Query("param") String param);

    /**
     * 请求往期期刊年月数据
     */
    @GET(BASEURL + ReadApi.MAGAZINE_HISTORY_ITEMS_YEAR_GET)
    Flowable<MagazineHistoryResponse> getMagazineHistory(@Query("param") String param);

    /**
     * 请求查询某期某类别下文章列表,最终选中期刊详情也使用此接口
     */
    @GET(BASEURL + ReadApi.MAGAZINE_ITEM_ARTICLE_LIST)
    Flowable<MagazineArticleListResponse> getMagazineItemArticleList(@Query("param") String param);

    /**
     * 请求每期文章详情
     */
    @GET(BASEURL + ReadApi.MAGAZINE_ITEM_ARTICLE_INFO_GET)
    Flowable<MagazineArticleResponse> getMagazineItemArticleInfo(@Query("param") String param);

    /**
     * 点赞接口
     */
    @GET(BASEURL + ReadApi.MEMBER_USER_SUPPORT)
    Flowable<SupportResponse> doMagazineArticleSupport(@Query("param") String param);

    /**
     * 获取评论列表
     */
    @GET(BASEURL + ReadApi.ARTICLE_COMMENT_LIST)
    Flowable<MagazineCommentResponse> getMagazineArticleCommentList(@Query("param") String param);

    /**
     * 进行评论
     */
    @POST(BASEURL + ReadApi.MEMBER_USER_COMMENTT)
    Flowable<MagazineDoCommentResponse> doUserComment(@Query("param") String param);

    /**
     * 增加订阅分类
     */
    @POST(BASEURL + ReadApi.MEMBER_USER_SUBSCRIBE_ADD)
    Flowable<MagazineSubscribeResponse> addMagazineSubscribe(@Query("param") String param);

    /**
     * 取消订阅
     */
    @POST(BASEURL + ReadApi.MEMBER_USER_SUBSCRIBE_CANCLE)
    Flowable<MagazineSubscribeResponse> cancelMagazineSubscribe(@Query("param") String param);

    /**
     * 检测分类是否订阅
     */
    @GET(BASEURL + ReadApi.MEMBER_USER_CHECK_SUBSCRIBE)
    Flowable<MagazineCheckSubscribeResponse> checkMagazineSubscribe(@Query("param") String param);

    /**
     * 首页获取上期推荐刊数据接口
     */
    @GET(BASEURL + ReadApi.TOP_MAGAZINE)
    Flowable<MagazinePushResponse> getTopMagazineList(@Query("param") String param);

    /**
     * 首页获取广告数据接口
     */
    @GET(BASEURL + ReadApi.AD_INDEX_POSITION_AD_LIST)
    Flowable<AdIndexListResponse> getIndexAd(@Query("param") String param);

    /**
     * 平台获取广告数据接口
     */
    @GET(BASEURL + ReadApi.AD_POSITION_AD_LIST)
    Flowable<AdListReadResponse> getReadAd(@Query("param") String param);

    /**
     * 获取当前选择分类
     */
    @POST(BASEURL + ReadApi.MAGAZINE_CHOOSE_CLASS_GET)
    Flowable<PostResponse> getMagazineChooseClass(@Query("param") String param);

    /**
     * 获取选择分类页面数据
     */
    @GET(BASEURL + ReadApi.MAGAZINE_CHOOSE_ITEMS_GET)
    Flowable<ReadResponse> getMagazineAllData(@Query("param") String param);

    /**
     * 听读分类接口
     */
    @GET(BASEURL + ReadApi.LISTEN_CLASS_API)
    Flowable<AudioClassResponse> getAudioClass(@Query("param") String param);

    /**
     * 听读资源列表接口
     */
    @GET(BASEURL + ReadApi.LISTEN_ITEM_API)
    Flowable<AudioResourceResponse> getAudioClassResource(@Query("param") String param);

    /**
     * 听读组件式接口
     */
    @GET(BASEURL + ReadApi.MAGAZINE_SPECIAL_LIST_GET)
    Flowable<MagazineSpecialResponse> getMagazineSpecialList(@Query("param") String param);

    /**
     * 听读章节接口
     */
    @GET(BASEURL + ReadApi.LISTEN_CHAPTER_API)
    Flowable<AudioChapterListResponse> getAudioChapter(@Query("param") String param);

    /**
     * 文章收藏
     */
    @GET(BASEURL + ReadApi.MEMBER_USER_COLLECT)
    Flowable<CollectionResponse> doMagazineArticleCollect(@Query("param") String param);
}
