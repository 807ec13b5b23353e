/*
 * Article record built in two ways. Gson fills the server fields from the annotated keys, while
 * the local id and the fourteen-argument constructor let the same object be rebuilt from stored
 * values. Counts arrive as strings, the support and collect flags as ints, and the four share
 * fields hold the data for sharing the article. Every field has both a getter and a setter, so a
 * flag or count can be changed in place on the object.
 */
package com.cyrano.Zxxxljkjy.bean.read.info;

import com.google.gson.annotations.SerializedName;

/**
 * A magazine article with its counts and share data, from the server and cached in the
 * local database for reading offline.
 */
public class MagazineArticleInfo {

    /**
     * Unannotated, so Gson fills it only from an "id" key and otherwise leaves it null.
     */
    private Long id;
    @SerializedName("magazine_article_id")
    private String magazineArticleId;
    private String title;
    /**
     * introtitle, author and content have no annotation. Gson reads keys with exactly those names,
     * including "introtitle" all in lower case.
     */
    private String introtitle;
    private String author;
    private String content;
    /**
     * Kept as a string, so changing the count means parsing it first. Integer.parseInt throws
     * NumberFormatException on text that is not a number, and on null.
     */
    @SerializedName("art_support_count")
    private String artSupportCount;
    @SerializedName("comment_count")
    private String commentCount;
    /**
     * Int flags that default to 0 when the reply lacks the key; the same holds for isCollect.
     */
    @SerializedName("is_support")
    private int isSupport;
    @SerializedName("is_collect")
    private int isCollect;
    /**
     * The share fields are stored as given. An absent key leaves null, and nothing here checks for
     * it.
     */
    @SerializedName("share_title")
    private String shareTitle;
    @SerializedName("share_content")
    private String shareContent;
    @SerializedName("share_url")
    private String shareUrl;
    @SerializedName("share_image")
    private String shareImage;

    /**
     * Fourteen arguments in field order, eleven of them String, so two swapped strings still
     * compile. Only the Long id and the two int flags differ in type.
     */
    public MagazineArticleInfo(Long id, String magazineArticleId, String title, String introtitle,
            String author, String content, String artSupportCount, String commentCount, int isSupport,
            int isCollect, String shareTitle, String shareContent, String shareUrl, String shareImage) {
        this.id = id;
        this.magazineArticleId = magazineArticleId;
        this.title = title;
        this.introtitle = introtitle;
        this.author = author;
        this.content = content;
        this.artSupportCount = artSupportCount;
        this.commentCount = commentCount;
        this.isSupport = isSupport;
        this.isCollect = isCollect;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.shareUrl = shareUrl;
        this.shareImage = shareImage;
    }

    public MagazineArticleInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMagazineArticleId() {
        return this.magazineArticleId;
    }

    public void setMagazineArticleId(String magazineArticleId) {
        this.magazineArticleId = magazineArticleId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getArtSupportCount() {
        return this.artSupportCount;
    }

    public void setArtSupportCount(String artSupportCount) {
        this.artSupportCount = artSupportCount;
    }

    public String getCommentCount() {
        return this.commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public int getIsSupport() {
        return this.isSupport;
    }

    /**
     * Only this object changes; the setter does nothing beyond assigning the field.
     */
    public void setIsSupport(int isSupport) {
        this.isSupport = isSupport;
    }

    public int getIsCollect() {
        return this.isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getShareTitle() {
        return this.shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return this.shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareImage() {
        return this.shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }
}
