/*
 * Holds one entry of an article listing as a flat value object, filled by Gson from JSON, by the
 * long positional constructor, or through setters. Server fields carry a @SerializedName equal to
 * their own names. readTime, mp3_http_file and the four boolean flags are unannotated, so under
 * Gson's default naming they bind to keys spelled like the fields, for example "isSupported".
 * Three of the flags are reachable through two accessor pairs that share one field each, so a
 * write through either pair is seen by both. The constructor never sets article_image_list or
 * isPicked.
 */
package com.cyrano.Zxxxljkjy.bean.home.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewspaperArticleListBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed and so nullable; getId() returns null until the constructor, a setter or the JSON key
     * "id" supplies a value.
     */
    private Long id;

    @SerializedName("magazine_article_id")
    private String magazine_article_id;

    @SerializedName("title")
    private String title;

    @SerializedName("vicetitle")
    private String vicetitle;

    @SerializedName("introtitle")
    private String introtitle;

    @SerializedName("has_audio")
    private String has_audio;

    @SerializedName("category_id")
    private String category_id;

    @SerializedName("art_support_count")
    private String art_support_count;

    @SerializedName("introduction")
    private String introduction;

    @SerializedName("item_id")
    private String item_id;

    @SerializedName("item_name")
    private String item_name;

    @SerializedName("volume")
    private String volume;

    @SerializedName("resource_id")
    private String resource_id;

    /**
     * Counts are strings, not numbers: Gson turns a JSON number such as 57 into "57". Comparing or
     * adding them needs parsing first, and an absent key gives null rather than 0.
     */
    @SerializedName("view_count")
    private String view_count;

    @SerializedName("comment_count")
    private String comment_count;

    /**
     * The four corner values are stored as raw strings in the order left-top, right-top,
     * right-bottom, left-bottom. Nothing here parses or checks them, so each missing key leaves
     * its own field null.
     */
    @SerializedName("point_left_top")
    private String point_left_top;

    @SerializedName("point_right_top")
    private String point_right_top;

    @SerializedName("point_right_bottom")
    private String point_right_bottom;

    @SerializedName("point_left_bottom")
    private String point_left_bottom;

    @SerializedName("pdf_page_num")
    private String pdf_page_num;

    @SerializedName("page_name")
    private String page_name;

    @SerializedName("pdf_support_count")
    private String pdf_support_count;

    /**
     * Primitive int, so a missing "style_type_id" key reads as 0, the same as an explicit 0.
     */
    @SerializedName("style_type_id")
    private int style_type_id;

    @SerializedName("pub_date")
    private String pub_date;

    /**
     * Unlike has_audio, which is a String and reads null when absent, this flag is an int and
     * reads 0 when its key is missing.
     */
    @SerializedName("has_cover")
    private int has_cover;

    @SerializedName("cover_img_path")
    private String cover_img_path;
    /**
     * Primitive long with no annotation: bound from key "readTime" if present, otherwise 0 on the
     * no-arg path.
     */
    private long readTime;
    private String mp3_http_file;
    /**
     * These flags start false on the no-arg path. The long constructor overwrites isSupported,
     * isCollected and isCommented from its arguments but never touches isPicked, which stays false
     * there.
     */
    private boolean isSupported = false;
    private boolean isCollected = false;
    private boolean isCommented = false;
    private boolean isPicked = false;

    /**
     * Filled only by Gson or setArticle_image_list; the long constructor leaves it null. For Java
     * serialization, a non-empty list and its elements must be serializable.
     */
    @SerializedName("article_image_list")
    private List<ArticleImageListBean> article_image_list;

    /**
     * Takes 31 positional arguments, many of them consecutive Strings, so a swapped pair compiles
     * without error. The order follows the field declarations up to isCommented, and isPicked and
     * article_image_list are left at their initial values.
     */
    public NewspaperArticleListBean(Long id, String magazine_article_id, String title, String vicetitle,
            String introtitle, String has_audio, String category_id, String art_support_count,
            String introduction, String item_id, String item_name, String volume, String resource_id,
            String view_count, String comment_count, String point_left_top, String point_right_top,
            String point_right_bottom, String point_left_bottom, String pdf_page_num, String page_name,
            String pdf_support_count, int style_type_id, String pub_date, int has_cover, String cover_img_path,
            long readTime, String mp3_http_file, boolean isSupported, boolean isCollected,
            boolean isCommented) {
        this.id = id;
        this.magazine_article_id = magazine_article_id;
        this.title = title;
        this.vicetitle = vicetitle;
        this.introtitle = introtitle;
        this.has_audio = has_audio;
        this.category_id = category_id;
        this.art_support_count = art_support_count;
        this.introduction = introduction;
        this.item_id = item_id;
        this.item_name = item_name;
        this.volume = volume;
        this.resource_id = resource_id;
        this.view_count = view_count;
        this.comment_count = comment_count;
        this.point_left_top = point_left_top;
        this.point_right_top = point_right_top;
        this.point_right_bottom = point_right_bottom;
        this.point_left_bottom = point_left_bottom;
        this.pdf_page_num = pdf_page_num;
        this.page_name = page_name;
        this.pdf_support_count = pdf_support_count;
        this.style_type_id = style_type_id;
        this.pub_date = pub_date;
        this.has_cover = has_cover;
        this.cover_img_path = cover_img_path;
        this.readTime = readTime;
        this.mp3_http_file = mp3_http_file;
        this.isSupported = isSupported;
        this.isCollected = isCollected;
        this.isCommented = isCommented;
    }

    /**
     * Lets Gson create the object before binding fields, so the field initializers run and the
     * four flags begin false.
     */
    public NewspaperArticleListBean() {
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
     * Returns null when nothing was assigned.
     */
    public List<ArticleImageListBean> getArticle_image_list() {
        return article_image_list;
    }

    public void setArticle_image_list(List<ArticleImageListBean> article_image_list) {
        this.article_image_list = article_image_list;
    }

    public String getMagazine_article_id() {
        return magazine_article_id;
    }

    public void setMagazine_article_id(String magazine_article_id) {
        this.magazine_article_id = magazine_article_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVicetitle() {
        return vicetitle;
    }

    public void setVicetitle(String vicetitle) {
        this.vicetitle = vicetitle;
    }

    public String getIntrotitle() {
        return introtitle;
    }

    public void setIntrotitle(String introtitle) {
        this.introtitle = introtitle;
    }

    public String getHas_audio() {
        return has_audio;
    }

    public void setHas_audio(String has_audio) {
        this.has_audio = has_audio;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getArt_support_count() {
        return art_support_count;
    }

    public void setArt_support_count(String art_support_count) {
        this.art_support_count = art_support_count;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getResource_id() {
        return resource_id;
    }

    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
    }

    public String getView_count() {
        return view_count;
    }

    public void setView_count(String view_count) {
        this.view_count = view_count;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public String getPoint_left_top() {
        return point_left_top;
    }

    public void setPoint_left_top(String point_left_top) {
        this.point_left_top = point_left_top;
    }

    public String getPoint_right_top() {
        return point_right_top;
    }

    public void setPoint_right_top(String point_right_top) {
        this.point_right_top = point_right_top;
    }

    public String getPoint_right_bottom() {
        return point_right_bottom;
    }

    public void setPoint_right_bottom(String point_right_bottom) {
        this.point_right_bottom = point_right_bottom;
    }

    public String getPoint_left_bottom() {
        return point_left_bottom;
    }

    public void setPoint_left_bottom(String point_left_bottom) {
        this.point_left_bottom = point_left_bottom;
    }

    public String getPdf_page_num() {
        return pdf_page_num;
    }

    public void setPdf_page_num(String pdf_page_num) {
        this.pdf_page_num = pdf_page_num;
    }

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public String getPdf_support_count() {
        return pdf_support_count;
    }

    public void setPdf_support_count(String pdf_support_count) {
        this.pdf_support_count = pdf_support_count;
    }

    public int getStyle_type_id() {
        return style_type_id;
    }

    public void setStyle_type_id(int style_type_id) {
        this.style_type_id = style_type_id;
    }

    public String getPub_date() {
        return pub_date;
    }

    public void setPub_date(String pub_date) {
        this.pub_date = pub_date;
    }

    public int getHas_cover() {
        return has_cover;
    }

    public void setHas_cover(int has_cover) {
        this.has_cover = has_cover;
    }

    public String getCover_img_path() {
        return cover_img_path;
    }

    public void setCover_img_path(String cover_img_path) {
        this.cover_img_path = cover_img_path;
    }

    /**
     * isSupported()/setSupported here and getIsSupported()/setIsSupported further down read and
     * write the same field. When renaming or changing either pair, keep both in step, because both
     * are public and either may be in use.
     */
    public boolean isSupported() {
        return isSupported;
    }

    public void setSupported(boolean supported) {
        isSupported = supported;
    }

    /**
     * Shares the isCollected field with getIsCollected()/setIsCollected below.
     */
    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    /**
     * Shares the isCommented field with getIsCommented()/setIsCommented below.
     */
    public boolean isCommented() {
        return isCommented;
    }

    public void setCommented(boolean commented) {
        isCommented = commented;
    }

    /**
     * Unlike the other flags, isPicked has only this pair of accessors and no constructor
     * argument. After Gson binding it is true only if the JSON carries a true "isPicked".
     */
    public boolean isPicked() {
        return isPicked;
    }

    public void setPicked(boolean picked) {
        isPicked = picked;
    }

    /**
     * Second accessor pair for isSupported; a value written by setSupported is returned here and
     * vice versa.
     */
    public boolean getIsSupported() {
        return this.isSupported;
    }

    public void setIsSupported(boolean isSupported) {
        this.isSupported = isSupported;
    }

    public boolean getIsCollected() {
        return this.isCollected;
    }

    public void setIsCollected(boolean isCollected) {
        this.isCollected = isCollected;
    }

    public boolean getIsCommented() {
        return this.isCommented;
    }

    public void setIsCommented(boolean isCommented) {
        this.isCommented = isCommented;
    }

    /**
     * Returns 0 when the value was never set, since the field is a primitive long.
     */
    public long getReadTime() {
        return this.readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Unannotated, so Gson reads it from the key "mp3_http_file"; it is null when absent.
     */
    public String getMp3_http_file() {
        return this.mp3_http_file;
    }

    public void setMp3_http_file(String mp3_http_file) {
        this.mp3_http_file = mp3_http_file;
    }
}
