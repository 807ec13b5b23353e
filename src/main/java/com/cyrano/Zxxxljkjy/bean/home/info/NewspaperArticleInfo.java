/*
 * Holds one article's detail record as a flat value object, filled by Gson from JSON, by the
 * 21-argument constructor, or field by field through setters. Each @SerializedName key here equals
 * its field name. The unannotated id, editor and ad_list bind to keys spelled like the fields
 * under Gson's default naming. Every getter and setter reads or writes one field with no checks,
 * copies or conversions, so callers do any parsing of the string-typed counts and flags.
 */
package com.cyrano.Zxxxljkjy.bean.home.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewspaperArticleInfo implements Serializable {

    /**
     * Kept at 1 so Java serialization goes on reading stored instances after compatible field
     * edits. When old and new shapes meet, unknown fields are dropped and missing ones stay at
     * their defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so it is null when neither the constructor nor the JSON supplies it; unboxing getId()
     * into a long would then throw NullPointerException.
     */
    private Long id;

    @SerializedName("article_id")
    private String article_id;

    @SerializedName("title")
    private String title;

    @SerializedName("vicetitle")
    private String vicetitle;

    @SerializedName("introtitle")
    private String introtitle;

    @SerializedName("author")
    private String author;

    @SerializedName("content")
    private String content;

    @SerializedName("has_image")
    private String has_image;

    @SerializedName("create_time")
    private String create_time;

    @SerializedName("item_id")
    private String item_id;

    /**
     * Counts are kept as strings. Gson reads a JSON number such as 12 into this field as "12", so
     * callers must parse before any arithmetic, and an absent key leaves null.
     */
    @SerializedName("view_count")
    private String view_count;

    @SerializedName("art_support_count")
    private String art_support_count;

    @SerializedName("comment_count")
    private String comment_count;

    /**
     * Primitive int: when the JSON omits this key the field keeps its default 0, which cannot be
     * told apart from an explicit 0.
     */
    @SerializedName("articleclass_type")
    private int articleclass_type;

    @SerializedName("share_image")
    private String share_image;

    @SerializedName("share_content")
    private String share_content;

    @SerializedName("share_title")
    private String share_title;

    @SerializedName("share_url")
    private String share_url;

    /**
     * Like articleclass_type, this flag and is_collect are primitives and read 0 when the key is
     * absent, unlike has_image, which is a String and reads null.
     */
    @SerializedName("is_support")
    private int is_support;

    @SerializedName("is_collect")
    private int is_collect;

    private String editor;
    /**
     * Has no getter, setter or constructor parameter, so in this class only reflective field
     * binding such as Gson's fills it, from the key "ad_list". For Java serialization of a
     * non-empty list, the list and its elements must themselves be serializable.
     */
    private List<AdImageInfo> ad_list;

    /**
     * Arguments are positional and mostly String, so swapping two of them still compiles; keep the
     * order in step with the field list. ad_list is not set here and stays null.
     */
    public NewspaperArticleInfo(Long id, String article_id, String title, String vicetitle, String introtitle,
            String author, String content, String has_image, String create_time, String item_id, String view_count,
            String art_support_count, String comment_count, int articleclass_type, String share_image,
            String share_content, String share_title, String share_url, int is_support, int is_collect, String editor) {
        this.id = id;
        this.article_id = article_id;
        this.title = title;
        this.vicetitle = vicetitle;
        this.introtitle = introtitle;
        this.author = author;
        this.content = content;
        this.has_image = has_image;
        this.create_time = create_time;
        this.item_id = item_id;
        this.view_count = view_count;
        this.art_support_count = art_support_count;
        this.comment_count = comment_count;
        this.articleclass_type = articleclass_type;
        this.share_image = share_image;
        this.share_content = share_content;
        this.share_title = share_title;
        this.share_url = share_url;
        this.is_support = is_support;
        this.is_collect = is_collect;
        this.editor = editor;
    }

    /**
     * Lets Gson build an instance before filling fields reflectively. Every field stays at its
     * default (null or 0) until deserialization or setters fill it.
     */
    public NewspaperArticleInfo() {
    }

    /**
     * Accessors from here on pass values straight through: an unset Long or String comes back as
     * null and an unset int as 0.
     */
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getArticle_id() {
        return this.article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVicetitle() {
        return this.vicetitle;
    }

    public void setVicetitle(String vicetitle) {
        this.vicetitle = vicetitle;
    }

    public String getIntrotitle() {
        return this.introtitle;
    }

    public void setIntrotitle(String introtitle) {
        this.introtitle = introtitle;
    }

    public String getAuthor() {
        return this.author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHas_image() {
        return this.has_image;
    }

    public void setHas_image(String has_image) {
        this.has_image = has_image;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getItem_id() {
        return this.item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getView_count() {
        return this.view_count;
    }

    public void setView_count(String view_count) {
        this.view_count = view_count;
    }

    public String getArt_support_count() {
        return this.art_support_count;
    }

    public void setArt_support_count(String art_support_count) {
        this.art_support_count = art_support_count;
    }

    public String getComment_count() {
        return this.comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public int getArticleclass_type() {
        return this.articleclass_type;
    }

    public void setArticleclass_type(int articleclass_type) {
        this.articleclass_type = articleclass_type;
    }

    public String getShare_image() {
        return this.share_image;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public String getShare_content() {
        return this.share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public String getShare_title() {
        return this.share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_url() {
        return this.share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getIs_support() {
        return this.is_support;
    }

    public void setIs_support(int is_support) {
        this.is_support = is_support;
    }

    public int getIs_collect() {
        return this.is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getEditor() {
        return this.editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

}
