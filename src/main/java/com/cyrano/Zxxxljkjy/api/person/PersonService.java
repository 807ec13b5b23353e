/*
 * Declares the Retrofit calls for accounts, profile, feedback, app configuration, search,
 * activation, addresses, identity and dynamic articles. Every method except uploadAvatar follows
 * one pattern: BASEURL plus a PersonApi act, with the caller's prepared param string sent as a
 * query value whether the method is GET or POST. Each call returns a Flowable that starts the
 * request only when subscribed and sends it again on each new subscription. A null param leaves
 * the param value out of the URL. uploadAvatar instead posts multipart form parts to IMAGEURL.
 * Several calls return Flowable<String>, which leaves parsing of those replies to the caller.
 */
package com.cyrano.Zxxxljkjy.api.person;

import com.cyrano.Zxxxljkjy.bean.common.SingleResponse;
import com.cyrano.Zxxxljkjy.bean.person.AdResponse;
import com.cyrano.Zxxxljkjy.bean.person.ConfigResponse;
import com.cyrano.Zxxxljkjy.bean.person.IdentificationResponse;
import com.cyrano.Zxxxljkjy.bean.person.PersonActivationResponse;
import com.cyrano.Zxxxljkjy.bean.person.PersonAvatarResponse;
import com.cyrano.Zxxxljkjy.bean.person.PersonCheckPhoneResponse;
import com.cyrano.Zxxxljkjy.bean.person.PersonCheckSmsCodeResponse;
import com.cyrano.Zxxxljkjy.bean.person.PersonCollectResponse;
import com.cyrano.Zxxxljkjy.bean.person.PersonCommentListResponse;
import com.cyrano.Zxxxljkjy.bean.person.PersonFeedbackResponse;
import com.cyrano.Zxxxljkjy.bean.person.PersonJournalCodeResponse;
import com.cyrano.Zxxxljkjy.bean.person.PersonResponse;
import com.cyrano.Zxxxljkjy.bean.person.PersonSmsCodeResponse;
import com.cyrano.Zxxxljkjy.bean.person.PersonSubscribeResponse;
import com.cyrano.Zxxxljkjy.bean.person.PersonSuggestResponse;
import com.cyrano.Zxxxljkjy.bean.person.PersonUpdateInfoResponse;
import com.cyrano.Zxxxljkjy.bean.person.RegisterInformationBean;
import com.cyrano.Zxxxljkjy.bean.person.ResetPasswordResponse;
import com.cyrano.Zxxxljkjy.bean.person.VersionResponse;
import com.cyrano.Zxxxljkjy.bean.receiver.DynamicArticleResponse;
import com.cyrano.Zxxxljkjy.bean.search.SearchArticleResponse;
import com.cyrano.Zxxxljkjy.bean.search.SearchAudioResponse;
import com.cyrano.Zxxxljkjy.bean.search.SearchHotResponse;
import com.cyrano.Zxxxljkjy.bean.search.SearchMagazineResponse;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 网络请求Service接口（个人模块）
 */
public interface PersonService {
    /**
     * 基础的URL
     */
    String BASEURL = "/open_api/rest2.php?act=";
    /**
     * Path used by uploadAvatar, outside rest2.php, so no act applies and the user is identified
     * by the app_key, identify_key and user_id parts rather than a param string. The avatar part
     * name carries extra header text. Retrofit writes a part name into Content-Disposition as
     * form-data; name="...", so this one becomes name="tupian"; filename="avatar.jpeg", and the
     * server receives a file field called tupian. Editing that string changes the field name and
     * file name the server receives.
     */
    String IMAGEURL = "/uploadheadpic/avatar.php";

    /**
     * 登录
     *
     * @param param 请求参数
     */
    @POST(BASEURL + PersonApi.LOGIN_API)
    Flowable<PersonResponse> doLogin(@Query("param") String param);
    /**
     * 注册登录
     *
     * @param param 请求参数
     **/
    @POST(BASEURL + PersonApi.REGISTER_API)
    Flowable<RegisterInformationBean> doCodeRegister(@Query("param") String param);

    /**
     * 获取app广告
     */
    @GET(BASEURL + PersonApi.MODULE_APP_AD_LIST)
    Flowable<AdResponse> getAd(@Query("param") String param);

    /**
     * 获取APP配置信息
     */
    @GET(BASEURL + PersonApi.MODULE_APP_CONFIG_GET)
    Flowable<ConfigResponse> getAppConfig(@Query("param") String param);

    /**
     * 获取APP版本号
     */
    @GET(BASEURL + PersonApi.MODULE_APP_VERSION_GET)
    Flowable<VersionResponse> getAppVersionNum(@Query("param") String param);
    /**
     * 检验验证码
     *
     * @param param 请求参数
     */
    @POST(BASEURL + PersonApi.MEMBER_CHECK_SMSCODE)
    Flowable<PersonCheckSmsCodeResponse> checkSMSCode(@Query("param") String param);

    /**
     * 获取短信接口
     */
    @GET(BASEURL + PersonApi.SMS_API)
    Flowable<PersonSmsCodeResponse> getSMSCode(@Query("param") String param);

    /**
     * 个人中心的修改接口
     *
     * @param param 请求参数
     */
    @POST(BASEURL + PersonApi.MEMBER_UPDATE_INFO)
    Flowable<PersonUpdateInfoResponse> updatePersonInfo(@Query("param") String param);

    /**
     * 上传头像
     */
    @Multipart
    @POST(IMAGEURL)
    Flowable<PersonAvatarResponse> uploadAvatar(@Part("app_key") RequestBody appKey,
                                                @Part("identify_key") RequestBody identifyKey,
                                                @Part("user_id") RequestBody userId,
                                                @Part("tupian\"; filename=\"avatar.jpeg") RequestBody avatar);

    /**
     * 忘记密码
     *
     * @param param 请求参数
     */
    @POST(BASEURL + PersonApi.PASSWORD_RECONVER_API)
    Flowable<ResetPasswordResponse> doResetPassword(@Query("param") String param);

    /**
     * 通过手机号码验证手机号码是否注册过
     */
    @GET(BASEURL + PersonApi.CHECK_PHONE_NUM_API)
    Flowable<PersonCheckPhoneResponse> checkPhoneNumRegister(@Query("param") String param);

    /**
     * 意见反馈
     *
     * @param param 请求参数
     */
    @POST(BASEURL + PersonApi.MODULE_APP_OPINION_ADD)
    Flowable<PersonSuggestResponse> doUserSuggestion(@Query("param") String param);

    /**
     * 获取意见反馈
     */
    @GET(BASEURL + PersonApi.MODULE_APP_OPINION_GET)
    Flowable<PersonFeedbackResponse> getPersonAppOpinion(@Query("param") String param);

    /**
     * 获取所有的收藏列表
     */
    @GET(BASEURL + PersonApi.MEMBER_USER_COLLECT_LIST)
    Flowable<PersonCollectResponse> getPersonCollectList(@Query("param") String param);

    /**
     *    获取评论列表
     */
    @GET(BASEURL + PersonApi.MEMBER_USER_COMMENT_LIST)
    Flowable<PersonCommentListResponse> getPersonCommentList(@Query("param") String param);

    /**
     * 删除收藏接口
     */
    @GET(BASEURL + PersonApi.MEMBER_USER_DELETE_COLLECT)
    Flowable<String> doPersonDeleteCollect(@Query("param") String param);

    /**
     * 获取我的订阅信息
     */
    @GET(BASEURL + PersonApi.MEMBER_USER_SUBSCRIBE_LIST)
    Flowable<PersonSubscribeResponse> getSubscribeList(@Query("param") String param);

    /**
     * 获取热搜词
     */
    @GET(BASEURL + PersonApi.MODULE_GET_HOT_KEYWORDS)
    Flowable<SearchHotResponse> getHotKeywords(@Query("param") String param);
    /**
     * 获取语音专辑搜索结果
     */
    @GET(BASEURL + PersonApi.AUDIO_ITEM_SEARCH_LIST)
    Flowable<SearchAudioResponse> getSearchAudioList(@Query("param") String param);

    /**
     * 获取报刊搜索结果
     */
    @GET(BASEURL + PersonApi.MAGAZINE_ITEM_SEARCH_LIST)
    Flowable<SearchMagazineResponse> getSearchMagazineList(@Query("param") String param);


    /**
     * 获取文章搜索结果
     */
    @GET(BASEURL + PersonApi.MAGAZINE_ARTICLE_SEARCH_LIST)
    Flowable<SearchArticleResponse> getSearchArticleList(@Query("param") String param);
    /**
     * 专业版激活
     */
    @POST(BASEURL + PersonApi.JOURNAL_RESOURCE_CODE_ACTIVE)
    Flowable<PersonJournalCodeResponse> doJournalActiveByCDKey(@Query("param") String param);


    /**
     * CDKey激活
     */
    @POST(BASEURL + PersonApi.CD_KEY_API)
    Flowable<PersonActivationResponse> doActiveByCDKey(@Query("param") String param);
    /**
     * Creates or edits an address. Like doUserAddressSet and getUserAddressList below, it returns
     * the raw body as a String. That needs a converter on the Retrofit instance that can produce
     * String, and the caller has to parse the reply itself.
     */
    @POST(BASEURL + PersonApi.MEMBER_USER_ADDRESS_OPERATE)
    Flowable<String> doUserAddressOperate(@Query("param") String param);
    /**
     * Sets the default address. The method takes nothing but param, so the chosen address has to
     * be identified inside that string.
     */
    @POST(BASEURL + PersonApi.MEMBER_USER_ADDRESS_SET)
    Flowable<String> doUserAddressSet(@Query("param") String param);

    /**
     * Fetched with GET, although its two neighbours use POST. The list arrives unparsed, so the
     * list itself and any error message inside a successful reply both reach the caller as the
     * same String.
     */
    @GET(BASEURL + PersonApi.MEMBER_USER_ADDRESS_LIST)
    Flowable<String> getUserAddressList(@Query("param") String param);

    /**
     * 上传用户信息
     */
    @POST(BASEURL + PersonApi.MODULE_UPLOAD_USER_INFO)
    Flowable<SingleResponse> doUserAuthenticate(@Query("param") String param);

    /**
     * 获取认证中心接口
     */
    @GET(BASEURL + PersonApi.IDENTIFICATION_GET_API)
    Flowable<IdentificationResponse> getIdentification(@Query("param") String param);

    /**
     * 自动注册
     */
    @GET(BASEURL + PersonApi.AUTO_REGISTER_API)
    Flowable<PersonResponse> doAutoRegister(@Query("param")String param);

    /**
     * 更新登陆时间
     */
    @POST(BASEURL + PersonApi.MEMBER_USER_LOGIN_LOG)
    Flowable<String> updateMemberLoginTime(@Query("param")String param);

    /**
     * 获取有关动态文章
     */
    @POST(BASEURL + PersonApi.NEWSPAPER_NEWS_ARTICLE_INFO)
    Flowable<DynamicArticleResponse> getDynamicArticleInfo(@Query("param") String param);
}
