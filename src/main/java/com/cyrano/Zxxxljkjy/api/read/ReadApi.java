package com.cyrano.Zxxxljkjy.api.read;

/**
 * 请求接口
 */
public interface ReadApi {

    /**
     * 期刊平台分类接口
     */
    String MAGAZINE_CLASS_GET = "magazine.class.get";

    /**
     * 平台期刊数据
     */
    String MAGAZINE_CLASS_ITEMS_GET = "magazine.class.items.get";

    /**
     * 往期期刊年月数据
     */
    String MAGAZINE_HISTORY_ITEMS_YEAR_GET = "magazine.history.items.year.get";

    /**
     * 每期下所有文章类别,最新期刊也使用此接口
     */
    String MAGAZINE_ITEM_INFO_GET = "magazine.item.info.get";

    /**
     * 某期某类别下文章列表,最终选中期刊详情也使用此接口
     */
    String MAGAZINE_ITEM_ARTICLE_LIST = "magazine.item.article.list";

    /**
     * 每期文章详情
     */
    String MAGAZINE_ITEM_ARTICLE_INFO_GET = "magazine.item.article.info.get";

    /**
     * 选择分类页面数据
     */
    String MAGAZINE_CHOOSE_ITEMS_GET = "magazine.choose.class.items.get";

    /**
     * 用户点赞
     */
    String MEMBER_USER_SUPPORT = "member.user.support";

    /**
     * 获取评论列表
     */
    String ARTICLE_COMMENT_LIST = "module.article.comment.list";

    /**
     * 用户评论
     */
    String MEMBER_USER_COMMENTT = "member.user.comment";
    /**
     * 增加订阅分类
     */
    String MEMBER_USER_SUBSCRIBE_ADD = "member.user.subscribe.add";
    /**
     * 取消订阅
     */
    String MEMBER_USER_SUBSCRIBE_CANCLE = "member.user.subscribe.cancle";
    /**
     * 文章收藏接口
     */
    String MEMBER_USER_COLLECT = "member.user.collect";

    /**
     * 检测分类是否订阅
     */
    String MEMBER_USER_CHECK_SUBSCRIBE = "member.user.check.subscribe";

    /**
     * 获取上期推荐刊
     * */
    String TOP_MAGAZINE = "magazine.push.list.get";

    /**
     * 获取首页广告接口
     */
    String AD_INDEX_POSITION_AD_LIST = "module.app.index.position.ad.list";

    /**
     * 获取平台分类广告接口
     */
    String AD_POSITION_AD_LIST = "module.app.ad.position.ad.list";

    /**
     * 获取用户选择分类
     */
    String MAGAZINE_CHOOSE_CLASS_GET = "member.user.choose.class.get";

    /**
     * 听读接口
     */
    String MAGAZINE_SPECIAL_LIST_GET = "magazine.special.list.get";

    /**
     * 听读分类接口
     */
    String LISTEN_CLASS_API = "audio.class.get";
    /**
     * 听读资源列表接口
     */
    String LISTEN_ITEM_API = "audio.class.items.get";
    /**
     * 听读章节接口
     */
    String LISTEN_CHAPTER_API = "audio.item.chapter.list";

}
