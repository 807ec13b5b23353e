/*
 * Holds the server action names for the zone, newspaper, meeting, group chat, comment,
 * join-request and ad requests. Each value is appended after "act=" in PrefectureService.BASEURL,
 * so it becomes part of a request path and must match an action the server accepts. The comment
 * list, user comment and ad list values are the same strings as in ReadApi, so both services reach
 * the same server actions.
 */
package com.cyrano.Zxxxljkjy.api.prefecture;

public interface PrefectureApi {
    /**
     * 专区列表
     */
    String ARRONDI_LIST_API = "specialmodule.enterprise.zone.list";
    /**
     * 专区文章列表
     */
    String COMPANY_ARRONDI_ARTICLE_LIST_API = "specialmodule.enterprise.zone.article.list";
    /**
     * 专区文章详情
     */
    String COMPANY_ARRONDI_ARTICLE_DETAIL_API = "specialmodule.enterprise.zone.article.info.get";
    /**
     * 专区精品列表
     */
    String ARTICLE_LIST_API = "specialmodule.enterprise.zone.article.ranking.list";

    /**
     * 专区组件式接口
     */
    String SPECIALMODULE_APP_GET = "specialmodule.app.get";
    
    /**
     * 报纸十三个地市接口
     */
    String NEWSPAPER_NEWS_CLASS_LIST = "newspaper.news.class.list";
    /**
     * 报纸十三个地市 配套 精彩 讨论 列表接口
     */
    String NEWSPAPER_NEWS_ARTICLE_LIST = "newspaper.news.article.list";
    /**
     * 分享文章的H5 接口 （新）
     */
    String NEWSPAPER_NEWS_ARTICLE_INFO = "newspaper.news.article.info";
    /**
     * 报纸 全版面
     */
    String NEWSPAPER_ALL_ARTICLE_LIST = "newspaper.all.article.list";
    /**
     * 报纸文章详情
     */
    String NEWSPAPER_ARTICLE_INFO_GET_API ="newspaper.article.info.get";


    /**
     * 专区 （有介绍会聊天的页面）详情接口
     */
    String MEETING_LIST_GET = "meeting.list.get";
    /**
     * 群聊天列表获取接口
     */
    String GROUP_MESSAGE_LIST_GET = "group.message.list.get";
    /**
     * 会议通知列表
     */
    String MEETING_NOTICE_LIST_GET = "meeting.notice.list.get";
    /**
     * 重点及议程
     */
    String MEETING_AGENDA_GET = "meeting.schedule.list.get";
    /**
     * 会议列表 活动直播获取
     */
    String MEETING_LIVE_MESSAGE_LIST_GET = "meeting.live.message.list.get";
    // 文章评论列表
    String ARTICLE_COMMENT_LIST = "module.article.comment.list";
    // 用户评论
    String MEMBER_USER_COMMENTT = "member.user.comment";
    // 用户申请加入群
    String GROUP_USER_APPLY = "group.user.apply";
    /**
     * 平台分类广告接口
     */
    String MODULE_APP_AD_POSITION_AD_LIST = "module.app.ad.position.ad.list";


}
