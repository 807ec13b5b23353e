/*
 * Turns each service call's arguments into the JSON string that the call sends as its param value.
 * Every public method starts from base(), which fills a fresh Param with the fixed identity
 * constants, or from user(), which adds the user id to that. It then sets the call's own fields
 * and serializes the Param with the one shared Gson. Integer arguments such as page numbers are
 * converted to decimal strings before they are set. Each Param lives only for one call, so the
 * methods share no mutable state and can be called in any order.
 */
package com.cyrano.Zxxxljkjy.api.common;

import com.google.gson.Gson;

/**
 * Builds the {@code param} query value of every service call: the JSON of a {@link Param}
 * holding the call's own fields plus the app's fixed identity fields (null fields are left out).
 */
public final class ParamsFactory {

    /**
     * These identity values are copied into every request by base(), so changing one changes the
     * JSON of every call.
     */
    private static final String APP_ID = "1";
    private static final String APP_KEY = "zxxxljkjy";
    private static final String IDENTIFY_KEY = "zxxxljkjy_android";
    private static final String APP_NAME = "Zxxxljkjy";
    private static final String APP_TYPE = "1";
    /**
     * Passed to both setApp_platform and setPlatform in base(), so the two fields always carry the
     * same value.
     */
    private static final String PLATFORM = "android";

    /**
     * Gson instances can be shared across threads, so this one is built once and reused by json()
     * for every request.
     */
    private static final Gson GSON = new Gson();

    private ParamsFactory() {
    }

    /**
     * Builds a new Param on each call, so a method can set its own fields without touching any
     * other request.
     */
    private static Param base() {
        Param param = new Param();
        param.setApp_id(APP_ID);
        param.setApp_key(APP_KEY);
        param.setIdentify_key(IDENTIFY_KEY);
        param.setApp_name(APP_NAME);
        param.setApp_type(APP_TYPE);
        param.setApp_platform(PLATFORM);
        param.setPlatform(PLATFORM);
        return param;
    }

    private static String json(Param param) {
        return GSON.toJson(param);
    }

    /**
     * Starting point for every call made on behalf of a user; userId is passed through exactly as
     * given, with no check for null or empty.
     */
    private static Param user(String userId) {
        Param param = base();
        param.setUser_id(userId);
        return param;
    }

    /**
     * Shared by the collect and comment lists. For example, pageNum 2 is sent as "2"; zero and
     * negative numbers are passed through unchanged.
     */
    private static String userPage(String userId, int pageNum) {
        Param param = user(userId);
        param.setPage_num(String.valueOf(pageNum));
        return json(param);
    }

    // ---- loading / main ----

    public static String getAutoRegisterParams(String imei, String email) {
        Param param = base();
        param.setImei(imei);
        param.setEmail(email);
        return json(param);
    }

    /**
     * Username and password are placed into the JSON as given; nothing is trimmed or transformed
     * here.
     */
    public static String getLoginParams(String username, String password, String imei) {
        Param param = base();
        param.setUser_name(username);
        param.setPassword(password);
        param.setImei(imei);
        return json(param);
    }

    /**
     * One of four builders that carry only the identity fields plus the user id, together with
     * getNewsPaperNewParam, getMagazineAllData and getMeetingList.
     */
    public static String getIdentificationStatusParams(String userId) {
        return json(user(userId));
    }

    /**
     * Carries only the identity fields, as do getMagazineClass, getListenClassList,
     * getPrefectureGrid and getDynamicClass; all five return the same string.
     */
    public static String getAppConfig() {
        return json(base());
    }

    /**
     * The int is sent as its decimal string, for example 1 becomes "1".
     */
    public static String getOpenAppAd(int displayStandard) {
        Param param = base();
        param.setDisplay_standard(String.valueOf(displayStandard));
        return json(param);
    }

    public static String getModuleAppVersion(String versionName) {
        Param param = base();
        param.setVersion_num(versionName);
        return json(param);
    }

    /**
     * Both times are taken as strings and set unchanged; no formatting or ordering check is done
     * here.
     */
    public static String updateMemberLoginTime(String userId, String loginTime, String outTime) {
        Param param = user(userId);
        param.setLogin_time(loginTime);
        param.setOut_time(outTime);
        return json(param);
    }

    // ---- person ----

    public static String getCheckPhoneNumParams(String phone) {
        Param param = base();
        param.setMobile_num(phone);
        return json(param);
    }

    /**
     * Sets the same single field as getCheckPhoneNumParams, so both methods return the same string
     * for the same phone.
     */
    public static String getSmsCodeParams(String phone) {
        Param param = base();
        param.setMobile_num(phone);
        return json(param);
    }

    /**
     * Register and password reset build the same shape, made of phone, SMS code and password; only
     * the password argument's role differs.
     */
    public static String getRegisterParams(String phone, String smsCode, String password) {
        Param param = base();
        param.setMobile_num(phone);
        param.setSms_code(smsCode);
        param.setPassword(password);
        return json(param);
    }

    public static String getResetPasswordParams(String phone, String code, String newPassword) {
        Param param = base();
        param.setMobile_num(phone);
        param.setSms_code(code);
        param.setPassword(newPassword);
        return json(param);
    }

    /**
     * Unlike the int-based page methods, this one receives the page number already as a string and
     * sets it unchanged.
     */
    public static String getPersonSubscribeList(String userId, String pageNum) {
        Param param = user(userId);
        param.setPage_num(pageNum);
        return json(param);
    }

    public static String doUserSuggestParam(String userId, String suggest, String contact) {
        Param param = user(userId);
        param.setContent(suggest);
        param.setContact(contact);
        return json(param);
    }

    public static String getJournalActiveParams(String userId, String code, String imei) {
        Param param = user(userId);
        param.setJournal_code(code);
        param.setImei(imei);
        return json(param);
    }

    public static String getPersonCollectList(String userId, int pageNum) {
        return userPage(userId, pageNum);
    }

    public static String doPersonDeleteCollect(String userId, String articleId, String articleclassType) {
        Param param = user(userId);
        param.setArticle_id(articleId);
        param.setArticleclass_type(articleclassType);
        return json(param);
    }

    public static String getPersonCommentList(String userId, int pageNum) {
        return userPage(userId, pageNum);
    }

    /** Address: actionType "1" adds, "2" edits the address operateId. */
    public static String doUserAddressOperate(String userId, String actionType, String operateId, String consignee,
                                              String phone, String area, String address) {
        // All six call fields are set whatever actionType is, so for an add a null operateId
        // simply does not appear in the JSON.
        Param param = user(userId);
        param.setAction_type(actionType);
        param.setOperate_id(operateId);
        param.setConsignee(consignee);
        param.setPhone(phone);
        param.setArea(area);
        param.setAddress(address);
        return json(param);
    }

    /**
     * Sends only the address id alongside the user id; no action type is set.
     */
    public static String doUserAddressSet(String userId, String operateId) {
        Param param = user(userId);
        param.setOperate_id(operateId);
        return json(param);
    }

    // ---- find (credits shop) ----

    public static String getCreditsGoodsList(int pageNum) {
        Param param = base();
        param.setPage_num(String.valueOf(pageNum));
        return json(param);
    }

    public static String doShopGoodsExchange(String userId, String goodsId, int totalNum, String receiptName,
                                             String receiptPhone, String receiptAddress) {
        // totalNum becomes a decimal string, for example 2 becomes "2"; the receipt fields are
        // copied as given.
        Param param = user(userId);
        param.setGoods_id(goodsId);
        param.setTotal_num(String.valueOf(totalNum));
        param.setReceipt_name(receiptName);
        param.setReceipt_phone(receiptPhone);
        param.setReceipt_address(receiptAddress);
        return json(param);
    }

    // ---- home (newspaper) and shared article calls ----

    public static String getNewsHistoryParam(String userId, String limit, String page) {
        // Both the limit and the page arrive as strings and are set without conversion.
        Param param = user(userId);
        param.setPage_limit(limit);
        param.setPage_num(page);
        return json(param);
    }

    public static String getNewsPaperParam(String userId, String itemId) {
        Param param = user(userId);
        param.setItem_id(itemId);
        return json(param);
    }

    /**
     * Unlike getNewsPaperParam, no item id is set, so the request names no particular issue.
     */
    public static String getNewsPaperNewParam(String userId) {
        return json(user(userId));
    }

    public static String getColumnsNewsParam(String userId, String itemId, String pageId) {
        Param param = user(userId);
        param.setItem_id(itemId);
        param.setPage_id(pageId);
        return json(param);
    }

    /**
     * Built from base() without a user id; the column id and the page are the only call fields.
     */
    public static String getMoreMagazineParam(String columnId, int pageNum) {
        Param param = base();
        param.setColumn_id(columnId);
        param.setPage_num(String.valueOf(pageNum));
        return json(param);
    }

    public static String getNewsDetailsParamApi(String articleId) {
        Param param = base();
        param.setArticle_id(articleId);
        return json(param);
    }

    /** Like: actionType "1". Also used for magazine articles. */
    public static String getArticleReadSupport(String userId, String articleId, String actionType) {
        // Builds the same JSON as getNewspaperArticleCollect for the same arguments; only the call
        // that receives it differs.
        Param param = user(userId);
        param.setArticle_id(articleId);
        param.setAction_type(actionType);
        return json(param);
    }

    /** Collect: actionType "1" collects, "2" cancels. Also used for magazine articles. */
    public static String getNewspaperArticleCollect(String userId, String articleId, String actionType) {
        Param param = user(userId);
        param.setArticle_id(articleId);
        param.setAction_type(actionType);
        return json(param);
    }

    /** Comments of an article (any kind). */
    public static String getNewspaperArticleCommentList(String articleId, int pageNum) {
        // Uses base() rather than user(), so no user id is sent when listing comments.
        Param param = base();
        param.setArticle_id(articleId);
        param.setPage_num(String.valueOf(pageNum));
        return json(param);
    }

    /** Comment: actionType "1" adds content, any other deletes commentId. Any article kind. */
    public static String doNewspaperArticleUserComment(String userId, String articleId, String actionType,
                                                       String content, String commentId) {
        // content and commentId are both set regardless of actionType, so whichever one the caller
        // passes as null is dropped from the JSON.
        Param param = user(userId);
        param.setArticle_id(articleId);
        param.setAction_type(actionType);
        param.setContent(content);
        param.setComment_id(commentId);
        return json(param);
    }

    public static String getMicroMagazineResources(String userId, String coverFormat) {
        Param param = user(userId);
        param.setCover_format(coverFormat);
        return json(param);
    }

    // ---- read (magazines and audio) ----

    public static String getMagazineClass() {
        return json(base());
    }

    public static String getListenClassList() {
        return json(base());
    }

    public static String getMagazineAllData(String userId) {
        return json(user(userId));
    }

    /**
     * The chosen classes arrive as one string from the caller; nothing here joins or splits them.
     */
    public static String getMagazineChooseClass(String userId, String chooseClass) {
        Param param = user(userId);
        param.setClass_string(chooseClass);
        return json(param);
    }

    /**
     * The magazine classes go into class_string, the same field that getMagazineChooseClass uses,
     * and the audio classes go into their own field.
     */
    public static String getMagazineAndAudioChooseClass(String userId, String magazineClass, String audioClass) {
        Param param = user(userId);
        param.setClass_string(magazineClass);
        param.setAudio_class_id(audioClass);
        return json(param);
    }

    public static String getMagazineClassResource(String classId, int pageNum) {
        Param param = base();
        param.setClass_id(classId);
        param.setPage_num(String.valueOf(pageNum));
        return json(param);
    }

    /**
     * Identical to getMagazineItemArticleList for the same arguments.
     */
    public static String getMagazineItemInfo(String userId, String itemId) {
        Param param = user(userId);
        param.setItem_id(itemId);
        return json(param);
    }

    public static String getMagazineItemArticleList(String userId, String itemId) {
        Param param = user(userId);
        param.setItem_id(itemId);
        return json(param);
    }

    /** Check, add or cancel a magazine subscription. */
    public static String getMagazineSubscribeParam(String userId, String magazineId) {
        // No action field is set, so checking, adding and cancelling all send this same JSON.
        Param param = user(userId);
        param.setMagazine_id(magazineId);
        return json(param);
    }

    /**
     * History is requested by magazine id alone, without a user id.
     */
    public static String getMagazineHistory(String magazineId) {
        Param param = base();
        param.setMagazine_id(magazineId);
        return json(param);
    }

    public static String getMagazineArticleInfo(String userId, String articleId) {
        Param param = user(userId);
        param.setArticle_id(articleId);
        return json(param);
    }

    public static String getMagazineSpecialList(String specialId) {
        Param param = base();
        param.setSpecial_id(specialId);
        return json(param);
    }

    public static String getAudioChapterList(String itemId) {
        Param param = base();
        param.setItem_id(itemId);
        return json(param);
    }

    // ---- prefecture (zones) ----

    public static String getPrefectureGrid() {
        return json(base());
    }

    public static String getArrondiList(int pageNum) {
        Param param = base();
        param.setPage_num(String.valueOf(pageNum));
        return json(param);
    }

    public static String getEssenceList(String columnId, int pageNum) {
        Param param = base();
        param.setColumn_id(columnId);
        param.setPage_num(String.valueOf(pageNum));
        return json(param);
    }

    /**
     * Both ints become decimal strings; for example, categoryId 4 and pageNum 1 are sent as "4"
     * and "1".
     */
    public static String getDynamicChildList(int categoryId, int pageNum) {
        Param param = base();
        param.setCategory_id(String.valueOf(categoryId));
        param.setPage_num(String.valueOf(pageNum));
        return json(param);
    }

    public static String getDynamicAd(int adPositionId) {
        Param param = base();
        param.setAd_position_id(String.valueOf(adPositionId));
        return json(param);
    }

    public static String getPrefectureArticleInfo(String userId, String articleId) {
        Param param = user(userId);
        param.setArticle_id(articleId);
        return json(param);
    }

    public static String getDynamicClass() {
        return json(base());
    }

    public static String getArrondiDetailList(String zoneId) {
        Param param = base();
        param.setZone_id(zoneId);
        return json(param);
    }

    /**
     * Looks up a zone article by its own id, without a user id, unlike getPrefectureArticleInfo.
     */
    public static String getCompanyArticleInfo(String zoneArticleId) {
        Param param = base();
        param.setZone_article_id(zoneArticleId);
        return json(param);
    }

    public static String getMeetingList(String userId) {
        return json(user(userId));
    }

    /**
     * The int meeting id is sent as its decimal string.
     */
    public static String getMeetingParams(int meetingId) {
        Param param = base();
        param.setMeeting_id(String.valueOf(meetingId));
        return json(param);
    }

    public static String getWaitingApply(String userId, String groupId) {
        Param param = user(userId);
        param.setGroup_id(groupId);
        return json(param);
    }

    /**
     * Pages a group's messages by group id alone; compare getWaitingApply, which also sends the
     * user id.
     */
    public static String getGroupMessageList(String groupId, int pageNum) {
        Param param = base();
        param.setGroup_id(groupId);
        param.setPage_num(String.valueOf(pageNum));
        return json(param);
    }
}
