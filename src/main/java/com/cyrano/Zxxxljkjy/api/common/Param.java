/*
 * Holds a large set of named values, all as Strings that stay null until set, each with its own
 * getter and setter. No accessor checks, converts or defaults a value, so what a setter gets is
 * what its getter returns. Each accessor reads or writes only its own field, with two exceptions:
 * two getters read card_num, and two accessor pairs share is_recommend. Fields are declared in
 * scattered places, often below the accessors that use them.
 */
package com.cyrano.Zxxxljkjy.api.common;

/**
 * There is no declared constructor, so the implicit no-argument one leaves every field null. With
 * no equals, hashCode or toString overrides, two instances holding the same values are equal only
 * when they are the same object.
 */
public class Param {
    private String app_id;
    private String app_old_id;

    /**
     * Every field here is a String, so count-like or flag-like values such as version_num,
     * limit_num or is_pdf are carried as text. Nothing parses or range-checks them, and passing
     * null to a setter just returns the field to its unset state.
     */
    private String action_type;
    private String magazine_id;
    private String display_position;
    private String app_index_position_id;
    private String version_num;
    private String is_support;
    private String column_id;
    private String page_name;
    private String has_article;
    private String new_pad;
    private String imei;
    private String journal_code;
    private String app_type;
    private String use_magazine_info;
    /**
     * Not the same field as use_magazine_info just above; the names differ by one letter, and
     * setting one leaves the other unchanged.
     */
    private String user_magazine_info;
    private String is_pdf;
    private String app_name;
    private String app_key;
    private String identify_key;
    private String app_platform;
    private String class_string;
    private String keyword;
    private String is_all_search;
    private String platform;
    private String sort;
    private String limit_num;
    private String is_article;
    private String page_id;
    private String recommend_id;
    private String item_id;
    private String use_count_num;
    private String use_subitem_num;
    private String use_class_info;
    private String page_limit;
    private String class_id;

    /**
     * Accessors and field declarations are interleaved throughout the class. Java lets a method
     * use a field declared further down, so the placement has no effect on behaviour.
     */
    public String getUse_count_num() {
        return use_count_num;
    }

    public void setUse_count_num(String use_count_num) {
        this.use_count_num = use_count_num;
    }

    private String cover_format;

    private String use_article;
    private String page_num;

    /**
     * Reads contact, which is declared just below this accessor pair.
     */
    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    private String contact;

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public String getRecommend_id() {
        return recommend_id;
    }

    public void setRecommend_id(String recommend_id) {
        this.recommend_id = recommend_id;
    }

    public String getIs_article() {
        return is_article;
    }

    public void setIs_article(String is_article) {
        this.is_article = is_article;
    }

    /**
     * Kept as text, so a caller holding an int must convert it first. For example,
     * String.valueOf(20) gives "20", and getLimit_num then returns "20" unchanged.
     */
    public String getLimit_num() {
        return limit_num;
    }

    public void setLimit_num(String limit_num) {
        this.limit_num = limit_num;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getIs_all_search() {
        return is_all_search;
    }

    public void setIs_all_search(String is_all_search) {
        this.is_all_search = is_all_search;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getClass_string() {
        return class_string;
    }

    public void setClass_string(String class_string) {
        this.class_string = class_string;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getApp_platform() {
        return app_platform;
    }

    public void setApp_platform(String app_platform) {
        this.app_platform = app_platform;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    /**
     * The matching setter, setApp_key, is further down the class rather than next to this getter.
     */
    public String getApp_key() {
        return app_key;
    }


    /**
     * identify_key is stored apart from app_key; setting one never fills the other.
     */
    public String getIdentify_key() {
        return identify_key;
    }

    public void setIdentify_key(String identify_key) {
        this.identify_key = identify_key;
    }

    public String getIs_pdf() {
        return is_pdf;
    }

    public void setIs_pdf(String is_pdf) {
        this.is_pdf = is_pdf;
    }

    public String getUser_magazine_info() {
        return user_magazine_info;
    }

    public void setUser_magazine_info(String user_magazine_info) {
        this.user_magazine_info = user_magazine_info;
    }

    /**
     * Backs use_magazine_info only; user_magazine_info above has its own accessor pair.
     */
    public String getUse_magazine_info() {
        return use_magazine_info;
    }

    public void setUse_magazine_info(String use_magazine_info) {
        this.use_magazine_info = use_magazine_info;
    }

    public String getJournal_code() {
        return journal_code;
    }

    public void setJournal_code(String journal_code) {
        this.journal_code = journal_code;
    }

    public String getApp_type() {
        return app_type;
    }

    public void setApp_type(String app_type) {
        this.app_type = app_type;
    }

    /**
     * The value is stored exactly as given, with no length or digit check.
     */
    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getApp_old_id() {
        return app_old_id;
    }

    public void setApp_old_id(String app_old_id) {
        this.app_old_id = app_old_id;
    }

    /**
     * Pairs with getApp_key further up; both touch only app_key.
     */
    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }



    public String getNew_pad() {
        return new_pad;
    }

    public void setNew_pad(String new_pad) {
        this.new_pad = new_pad;
    }

    /**
     * has_article, is_article and use_article are three separate fields with no link between them.
     */
    public String getHas_article() {
        return has_article;
    }

    public void setHas_article(String has_article) {
        this.has_article = has_article;
    }

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public String getIs_support() {
        return is_support;
    }

    public void setIs_support(String is_support) {
        this.is_support = is_support;
    }

    public String getVersion_num() {
        return version_num;
    }

    public void setVersion_num(String version_num) {
        this.version_num = version_num;
    }

    public String getApp_index_position_id() {
        return app_index_position_id;
    }

    public void setApp_index_position_id(String app_index_position_id) {
        this.app_index_position_id = app_index_position_id;
    }

    public String getDisplay_position() {
        return display_position;
    }

    public void setDisplay_position(String display_position) {
        this.display_position = display_position;
    }

    public String getUse_article() {
        return use_article;
    }

    public void setUse_article(String use_article) {
        this.use_article = use_article;
    }

    /**
     * page_num, page_limit and no_page_limit are independent. Setting no_page_limit does not clear
     * page_limit, so both values stay on the object at once.
     */
    public String getPage_num() {
        return page_num;
    }

    public void setPage_num(String page_num) {
        this.page_num = page_num;
    }

    public String getPage_limit() {
        return page_limit;
    }

    public void setPage_limit(String page_limit) {
        this.page_limit = page_limit;
    }

    public String getColumn_id() {
        return column_id;
    }

    public void setColumn_id(String column_id) {
        this.column_id = column_id;
    }

    public String getMagazine_id() {
        return magazine_id;
    }

    public void setMagazine_id(String magazine_id) {
        this.magazine_id = magazine_id;
    }

    public String getCover_format() {
        return cover_format;
    }

    public void setCover_format(String cover_format) {
        this.cover_format = cover_format;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getUse_subitem_num() {
        return use_subitem_num;
    }

    public void setUse_subitem_num(String use_subitem_num) {
        this.use_subitem_num = use_subitem_num;
    }

    public String getUse_class_info() {
        return use_class_info;
    }

    public void setUse_class_info(String use_class_info) {
        this.use_class_info = use_class_info;
    }

    /**
     * card_num is read by two getters, getCard_num and getCard_name, but has only one setter,
     * setCard_num.
     */
    private String card_num;
    private String card_password;
    private String article_type;
    private String article_id;
    private String nick_name;
    private String real_name;
    private String address;
    private String content;
    private String mobile;
    private String phone;
    private String ranking_type;
    private String user_id;
    /**
     * is_recommend is reached through two accessor pairs, getIs_recommend/setIs_recommend and
     * getIsRecommend/setIsRecommend.
     */
    private String is_recommend;
    private String idcard;
    private String login_time;
    private String sex;
    private String job;
    private String out_time;
    private String birthprovince;
    private String birthstreet;
    private String birthzone;
    private String birthcity;
    private String category;
    private String job_name;
    private String department;
    private String corporation;
    private String group_id;
    /**
     * Stored as given; nothing checks its form.
     */
    private String email;


    private String category_id;
    private String resource_id;
    private String special_id;
    private String audio_class_id;

    /**
     * A plain String, so no date format is imposed. A caller can store "1990-01-02" or any other
     * text, and it comes back unchanged.
     */
    private String birthdate;

    /**
     * mobile_num, mobile, phone and receipt_phone are four separate fields; a number set in one
     * does not appear in the others.
     */
    private String mobile_num;
    private String volume;
    private String display_standard;
    private String item_name;
    private String cover_img;
    private String chapter_id;
    private String sms_code;
    private String ad_position_id;


    private String pub_date;

    private String magazine_article_id;

    private String store_id;

    private String total_num;

    private String no_page_limit;

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    /**
     * There is no card_name field, so this returns card_num. After setCard_num("123"), both
     * getCard_name() and getCard_num() return "123", and there is no setCard_name.
     */
    public String getCard_name() {
        return card_num;
    }

    /**
     * Reads old_password, declared just below.
     */
    public String getOld_password() {
        return old_password;
    }

    public void setOld_password(String old_password) {
        this.old_password = old_password;
    }

    private String old_password;

    /**
     * first_new_password and second_new_password are stored side by side. Nothing here compares
     * them, so different values are both kept as given.
     */
    public String getFirst_new_password() {
        return first_new_password;
    }

    public void setFirst_new_password(String first_new_password) {
        this.first_new_password = first_new_password;
    }

    public String getSecond_new_password() {
        return second_new_password;
    }

    public void setSecond_new_password(String second_new_password) {
        this.second_new_password = second_new_password;
    }

    private String first_new_password;

    private String second_new_password;

    /**
     * code, sms_code and random_code are separate fields; setting one never changes another.
     */
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOperate_id() {
        return operate_id;
    }

    public void setOperate_id(String operate_id) {
        this.operate_id = operate_id;
    }

    private String operate_id;

    private String magazine_class_id;


    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getMagazine_class_id() {
        return magazine_class_id;
    }

    public void setMagazine_class_id(String magazine_class_id) {
        this.magazine_class_id = magazine_class_id;
    }


    /**
     * magazine_article_id, article_id and zone_article_id are three separate fields.
     */
    public String getMagazine_article_id() {
        return magazine_article_id;
    }

    public void setMagazine_article_id(String magazine_article_id) {
        this.magazine_article_id = magazine_article_id;
    }

    /**
     * Held as text with no date parsing, so its format is whatever the caller supplies.
     */
    public String getPub_date() {
        return pub_date;
    }

    public void setPub_date(String pub_date) {
        this.pub_date = pub_date;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getSms_code() {
        return sms_code;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }

    public String getMobile_num() {
        return mobile_num;
    }

    public void setMobile_num(String mobile_num) {
        this.mobile_num = mobile_num;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getAudio_class_id() {
        return audio_class_id;
    }

    public void setAudio_class_id(String audio_class_id) {
        this.audio_class_id = audio_class_id;
    }

    public String getSpecial_id() {
        return special_id;
    }

    public void setSpecial_id(String special_id) {
        this.special_id = special_id;
    }

    public String getResource_id() {
        return resource_id;
    }

    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getBirthzone() {
        return birthzone;
    }

    public void setBirthzone(String birthzone) {
        this.birthzone = birthzone;
    }

    public String getBirthstreet() {
        return birthstreet;
    }

    public void setBirthstreet(String birthstreet) {
        this.birthstreet = birthstreet;
    }

    public String getCorporation() {
        return corporation;
    }

    public void setCorporation(String corporation) {
        this.corporation = corporation;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getRanking_type() {
        return ranking_type;
    }

    public void setRanking_type(String ranking_type) {
        this.ranking_type = ranking_type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }

    /**
     * Reads random_code, declared further down beside schedule_id.
     */
    public String getRandom_code() {
        return random_code;
    }

    public void setRandom_code(String random_code) {
        this.random_code = random_code;
    }

    /**
     * Independent of page_limit and page_num; see the earlier note on those three.
     */
    public String getNo_page_limit() {
        return no_page_limit;
    }

    public void setNo_page_limit(String no_page_limit) {
        this.no_page_limit = no_page_limit;
    }

    private String random_code;
    private String schedule_id;

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * The parameter is named userId, but the value is stored in user_id, the same field getUser_id
     * returns.
     */
    public void setUser_id(String userId) {
        this.user_id = userId;
    }


    public String getBirthprovince() {
        return birthprovince;
    }

    public void setBirthprovince(String birthprovince) {
        this.birthprovince = birthprovince;
    }

    public String getBirthcity() {
        return birthcity;
    }

    public void setBirthcity(String birthcity) {
        this.birthcity = birthcity;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    /**
     * Returns the same field as getCard_name, so the two getters always agree.
     */
    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArticle_type() {
        return article_type;
    }

    public void setArticle_type(String article_type) {
        this.article_type = article_type;
    }

    /**
     * Reads task_id, which is declared below the card_password accessors.
     */
    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getCard_password() {
        return card_password;
    }

    public void setCard_password(String card_password) {
        this.card_password = card_password;
    }

    private String task_id;

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    /**
     * comment_id is declared before its accessors, which sit further down after the device_code
     * pair.
     */
    private String comment_id;

    public String getReceipt_phone() {
        return receipt_phone;
    }

    public void setReceipt_phone(String receipt_phone) {
        this.receipt_phone = receipt_phone;
    }

    private String receipt_phone;
    /**
     * device_code and imei are separate fields with no link between them.
     */
    private String device_code;

    public String getDisplay_standard() {
        return display_standard;
    }

    public void setDisplay_standard(String display_standard) {
        this.display_standard = display_standard;
    }

    public String getDevice_code() {
        return device_code;
    }

    public void setDevice_code(String device_code) {
        this.device_code = device_code;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    /**
     * articleclass_type is kept apart from article_type; each has its own accessor pair.
     */
    public String getArticleclass_type() {
        return articleclass_type;
    }

    public void setArticleclass_type(String articleclass_type) {
        this.articleclass_type = articleclass_type;
    }

    private String articleclass_type;

    public String getAction_type() {
        return action_type;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    /**
     * Reads goods_id, declared just below.
     */
    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    private String goods_id;

    public String getReceipt_name() {
        return receipt_name;
    }

    public void setReceipt_name(String receipt_name) {
        this.receipt_name = receipt_name;
    }

    public String getReceipt_address() {
        return receipt_address;
    }

    public void setReceipt_address(String receipt_address) {
        this.receipt_address = receipt_address;
    }

    /**
     * receipt_name, receipt_address, receipt_phone and consignee are separate fields, and none is
     * filled from another.
     */
    private String receipt_name;
    private String receipt_address;

    private String meeting_id;

    public String getMeeting_id() {
        return meeting_id;
    }

    public void setMeeting_id(String meeting_id) {
        this.meeting_id = meeting_id;
    }

    /**
     * area, city and province are separate from birthcity, birthprovince and birthzone, so setting
     * one group leaves the other null.
     */
    private String area;
    private String city;
    private String province;
    private String consignee;
    private String collect_type;
    private String order_id;
    private String user_name;
    /**
     * password is separate from card_password, old_password and the two new-password fields.
     */
    private String password;
    private String zone_id;
    private String zone_article_id;

    /**
     * login_time and out_time are plain text, so nothing here orders or compares them.
     */
    public String getLogin_time() {
        return login_time;
    }

    public void setLogin_time(String login_time) {
        this.login_time = login_time;
    }

    public String getOut_time() {
        return out_time;
    }

    public void setOut_time(String out_time) {
        this.out_time = out_time;
    }

    public String getZone_article_id() {
        return zone_article_id;
    }

    public void setZone_article_id(String zone_article_id) {
        this.zone_article_id = zone_article_id;
    }

    public String getZone_id() {
        return zone_id;
    }

    public void setZone_id(String zone_id) {
        this.zone_id = zone_id;
    }

    public String getCollect_type() {
        return collect_type;
    }

    public void setCollect_type(String collect_type) {
        this.collect_type = collect_type;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getAd_position_id() {
        return ad_position_id;
    }

    public void setAd_position_id(String ad_position_id) {
        this.ad_position_id = ad_position_id;
    }

    /**
     * user_name, nick_name and real_name are three separate fields.
     */
    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Reads the same is_recommend field as getIs_recommend. After setIs_recommend("1"), this
     * returns "1" as well.
     */
    public String getIsRecommend() {
        return is_recommend;
    }

    /**
     * Writes is_recommend, the same field setIs_recommend writes. The later of the two calls wins,
     * and both getters return that value.
     */
    public void setIsRecommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }

}
