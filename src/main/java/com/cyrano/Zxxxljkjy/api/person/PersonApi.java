/*
 * Lists the act names for the account, profile, feedback, app config, search, activation, address
 * and identity endpoints. PersonService reads these constants and appends them to its base path.
 * Each string is sent unchanged as the act query value, so editing one changes which endpoint
 * every caller using that constant reaches. Keep the exact spelling and casing, including the
 * capital A in the two Authentication acts and the trailing 2 in the ad list act. The constants
 * hold only endpoint names; the request data for each call is built elsewhere and passed to the
 * service as param.
 */
package com.cyrano.Zxxxljkjy.api.person;

/**
 * 个人模块的API接口
 */
public interface PersonApi {

    /**
     * 注册接口
     */
    String REGISTER_API = "member.user.register";

    /**
     * Login act. doLogin posts to it, and doAutoRegister, which targets AUTO_REGISTER_API, parses
     * its reply into the same PersonResponse bean, so both flows give callers the same login
     * result shape.
     */
    String LOGIN_API = "member.user.login";
    /**
     * 短信接口
     */
    String SMS_API = "member.smscode.send";

    /**
     * 验证手机号码是否注册
     */
    String CHECK_PHONE_NUM_API = "member.mobilenum.judge";
    /**
     * 修改信息
     */
    String MEMBER_UPDATE_INFO = "member.user.update.info";

    /**
     * 忘记密码
     */
    String PASSWORD_RECONVER_API = "member.user.find.password";

    /**
     * 意见反馈
     */
    String MODULE_APP_OPINION_ADD = "module.app.opinion.add";
    /**
     * 获取意见反馈
     */
    String MODULE_APP_OPINION_GET = "module.app.opinion.get";

    /**
     * 获取app广告接口
     */
    String MODULE_APP_AD_LIST = "module.app.ad.list2";


    /**
     * 获取app配置信息接口
     */
    String MODULE_APP_CONFIG_GET = "module.app.config.get";

    /**
     * 检验验证码接口
     */
    String MEMBER_CHECK_SMSCODE = "member.check.smscode";

    /**
     * 获取app版本号接口
     */
    String MODULE_APP_VERSION_GET = "module.app.version.get";

    /**
     * 通过cdkey激活接口
     */
    String CD_KEY_API = "module.app.code.activate";

    /**
     * 获取收藏列表接口
     */
    String MEMBER_USER_COLLECT_LIST = "member.user.collect.list";

    /**
     * 获取评论列表接口
     */
    String MEMBER_USER_COMMENT_LIST = "member.user.comment.list";
    /**
     * 删除收藏接口
     */
    String MEMBER_USER_DELETE_COLLECT = "member.user.delete.collect";

    /**
     * 获取我的订阅信息接口
     */
    String MEMBER_USER_SUBSCRIBE_LIST = "member.user.subscribe.list";

    /**
     * 获取模块的热搜词接口
     */
    String MODULE_GET_HOT_KEYWORDS ="module.get.hot.keywords";

    /**
     * 语音专辑搜索接口
     */
    String AUDIO_ITEM_SEARCH_LIST ="audio.item.search.list";

    /**
     * 报刊搜索接口
     */
    String MAGAZINE_ITEM_SEARCH_LIST = "magazine.item.search.list";

    /**
     * 专业版钥匙接口
     */
    String JOURNAL_RESOURCE_CODE_ACTIVE = "journal.resource.code.active";
    /**
     * 报刊文章搜索接口
     */
    String MAGAZINE_ARTICLE_SEARCH_LIST = "magazine.article.search.list";
    /**
     * 地址录入/编辑接口
     */
    String MEMBER_USER_ADDRESS_OPERATE = "member.user.address.operate";
    /**
     * 地址列表接口
     */
    String MEMBER_USER_ADDRESS_LIST = "member.user.address.list";

    /**
     * 设置默认地址接口
     */
    String MEMBER_USER_ADDRESS_SET = "member.user.address.set";
    /**
     * 上传用户信息接口
     */
    String MODULE_UPLOAD_USER_INFO = "module.upload.user.info";

    /**
     * 认证状态获得接口
     */
    String IDENTIFICATION_GET_API = "specialmodule.user.Authentication.get";
    /**
     * 实名信息录入/编辑接口
     */
    String IDENTIFICATION_MODIFY_API = "specialmodule.user.Authentication.modify";

    /**
     * 自动注册接口
     */
    String AUTO_REGISTER_API = "member.special.user.register";
    /**
     * 更新登陆时间
     */
    String MEMBER_USER_LOGIN_LOG = "member.user.login.log";
    /**
     * 获取文章内容
     */
    String NEWSPAPER_NEWS_ARTICLE_INFO = "newspaper.news.article.info";
}
