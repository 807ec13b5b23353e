package com.cyrano.Zxxxljkjy.api.prefecture;

import com.cyrano.Zxxxljkjy.bean.home.NewsPaperArticleResponse;
import com.cyrano.Zxxxljkjy.bean.prefecture.ArrondiDetailResponse;
import com.cyrano.Zxxxljkjy.bean.prefecture.ArrondiResponse;
import com.cyrano.Zxxxljkjy.bean.prefecture.CompanyReadResponse;
import com.cyrano.Zxxxljkjy.bean.prefecture.DiscussResponse;
import com.cyrano.Zxxxljkjy.bean.prefecture.DynamicAdResponse;
import com.cyrano.Zxxxljkjy.bean.prefecture.DynamicChildResponse;
import com.cyrano.Zxxxljkjy.bean.prefecture.DynamicClassResponse;
import com.cyrano.Zxxxljkjy.bean.prefecture.EssenceArticleResponse;
import com.cyrano.Zxxxljkjy.bean.prefecture.GroupMessageListResponse;
import com.cyrano.Zxxxljkjy.bean.prefecture.ImageTextStatusResponse;
import com.cyrano.Zxxxljkjy.bean.prefecture.MeetingAgendaResponse;
import com.cyrano.Zxxxljkjy.bean.prefecture.MeetingsAfficheResponse;
import com.cyrano.Zxxxljkjy.bean.prefecture.MeetingsMessageResponse;
import com.cyrano.Zxxxljkjy.bean.prefecture.PrefectureGridResponse;
import com.cyrano.Zxxxljkjy.bean.prefecture.PrefectureReadResponse;
import com.cyrano.Zxxxljkjy.bean.prefecture.WaitingApplyResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineCommentResponse;
import com.cyrano.Zxxxljkjy.bean.read.MagazineDoCommentResponse;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Every call sends its whole request as one param query value. Retrofit URL-encodes it and appends
 * it after act as &param=..., and drops it when the value is null, leaving only act. Calls are
 * cold: nothing is sent until the Flowable is subscribed, and each subscription sends a fresh
 * request. The Flowable return type needs an RxJava 2 call adapter on the Retrofit instance.
 */
public interface PrefectureService {
    /**
     * This prefix is joined with a PrefectureApi act at compile time. For example, BASEURL +
     * ARRONDI_LIST_API gives /open_api/rest2.php?act=specialmodule.enterprise.zone.list. The
     * leading slash makes Retrofit resolve it from the host root, replacing any path in the base
     * URL. It is a separate constant from ReadService.BASEURL with the same value, so the two must
     * change together.
     */
    String BASEURL = "/open_api/rest2.php?act=";

    /**
     * 专区列表
     */
    @GET(BASEURL + PrefectureApi.ARRONDI_LIST_API)
    Flowable<ArrondiResponse> getArrondiList(@Query("param") String param);

    /**
     * 专区文章列表
     */
    @GET(BASEURL + PrefectureApi.COMPANY_ARRONDI_ARTICLE_LIST_API)
    Flowable<ArrondiDetailResponse> getArrondiDetailList(@Query("param") String param);

    /**
     * 精品列表
     */
    @GET(BASEURL + PrefectureApi.ARTICLE_LIST_API)
    Flowable<EssenceArticleResponse> getEssenceList(@Query("param") String param);

    /**
     * 专区 最终阅读页面 企业专区
     *
     */
    @GET(BASEURL + PrefectureApi.COMPANY_ARRONDI_ARTICLE_DETAIL_API)
    Flowable<CompanyReadResponse> getFinalReadCompanyInfo(@Query("param") String param);

    /**
     * 专区组件式接口
     *
     */
    @GET(BASEURL + PrefectureApi.SPECIALMODULE_APP_GET)
    Flowable<PrefectureGridResponse> getPrefectureGrid(@Query("param") String param);

    /**
     * 专区 最终阅读页面 新闻快讯／讨论／精彩
     *
     */
    @GET(BASEURL + PrefectureApi.NEWSPAPER_NEWS_ARTICLE_INFO)
    Flowable<PrefectureReadResponse> getFinalReadPrefectureInfo(@Query("param") String param);

    /**
     * 专区 最终阅读页面 活动直播
     *
     */
    @GET(BASEURL + PrefectureApi.MEETING_LIVE_MESSAGE_LIST_GET)
    Flowable<ImageTextStatusResponse> getLiveStatus(@Query("param") String param);

    /**
     * 专区 Meeting Message Item
     *
     */
    @GET(BASEURL + PrefectureApi.MEETING_LIST_GET)
    Flowable<MeetingsMessageResponse> getMeetingMessageList(@Query("param") String param);

    /**
     * 专区 群MessageList
     *
     */
    @GET(BASEURL + PrefectureApi.GROUP_MESSAGE_LIST_GET)
    Flowable<GroupMessageListResponse> getGroupMessageList(@Query("param") String param);

    /**
     * 专区 Meeting 重点及议程
     *
     */
    @GET(BASEURL + PrefectureApi.MEETING_AGENDA_GET)
    Flowable<MeetingAgendaResponse> getMeetingAgenda(@Query("param") String param);

    /**
     * 专区 Meeting 会议通知
     *
     */
    @GET(BASEURL + PrefectureApi.MEETING_NOTICE_LIST_GET)
    Flowable<MeetingsAfficheResponse> getMeetingAfficheList(@Query("param") String param);

    /**
     * 获取评论列表
     */
    @GET(BASEURL + PrefectureApi.ARTICLE_COMMENT_LIST)
    Flowable<MagazineCommentResponse> getMagazineArticleCommentList(@Query("param") String param);

    /**
     * 进行评论
     */
    @GET(BASEURL + PrefectureApi.MEMBER_USER_COMMENTT)
    Flowable<MagazineDoCommentResponse> doUserComment(@Query("param") String param);

    /**
     * 获取讨论列表
     */
    @GET(BASEURL + PrefectureApi.NEWSPAPER_ALL_ARTICLE_LIST)
    Flowable<DiscussResponse> getDiscussList(@Query("param") String param);

    /**
     * 报纸13地市 正在等待加入
     */
    @GET(BASEURL + PrefectureApi.GROUP_USER_APPLY)
    Flowable<WaitingApplyResponse> setWaitingApplyRequest(@Query("param") String param);


    /**
     * 报纸全版面获取新闻 评论等数据
     */
    @GET(BASEURL + PrefectureApi.NEWSPAPER_ARTICLE_INFO_GET_API)
    Flowable<NewsPaperArticleResponse> getFinalReadNewspaperInfo(@Query("param") String param);

    /**
     * 平台广告接口
     */
    @GET(BASEURL+PrefectureApi.MODULE_APP_AD_POSITION_AD_LIST)
    Flowable<DynamicAdResponse> getDynamicAd(@Query("param") String param);

    /**
     * 报纸十多个地市接口
     */
    @GET(BASEURL+PrefectureApi.NEWSPAPER_NEWS_CLASS_LIST)
    Flowable<DynamicClassResponse> getDynamicClass(@Query("param") String param);

    /**
     * 报纸十多个地市 配套接口 精彩 讨论 列表接口
     */
    @GET(BASEURL+PrefectureApi.NEWSPAPER_NEWS_ARTICLE_LIST)
    Flowable<DynamicChildResponse> getDynamicChildList(@Query("param") String param);

}
