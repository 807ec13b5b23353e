/*
 * Holds one opened article as a database row: a boxed id, article id, item name, title, volume, a
 * style number and the read time. The image list sits beside these columns and is attached
 * separately through its setter.
 */
package com.cyrano.Zxxxljkjy.bean.person.info;

import com.cyrano.Zxxxljkjy.bean.read.info.ArticleImageListItem;

import java.util.List;

/**
 * One article the user has opened, kept in the local database for the reading history.
 * The image list is not a column: its rows are ArticleImageListItem rows with the same article id.
 */
public class ReadHistoryInfo {

    /**
     * Boxed so it can be null until the row has been stored.
     */
    private Long id;
    private String article_id;
    private String item_name;
    private String title;
    private String volume;
    private int style;
    private long readTime;
    /**
     * Set by neither constructor, so it stays null until setArticleImageList is called with the
     * rows that share this article_id.
     */
    private List<ArticleImageListItem> articleImageList;

    /**
     * Fills the seven column fields only and leaves articleImageList null, so callers attach the
     * images afterwards.
     */
    public ReadHistoryInfo(Long id, String article_id, String item_name, String title, String volume,
            int style, long readTime) {
        this.id = id;
        this.article_id = article_id;
        this.item_name = item_name;
        this.title = title;
        this.volume = volume;
        this.style = style;
        this.readTime = readTime;
    }

    public ReadHistoryInfo() {
    }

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

    public String getItem_name() {
        return this.item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVolume() {
        return this.volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public int getStyle() {
        return this.style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public long getReadTime() {
        return this.readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    /**
     * The only way the image list is filled.
     */
    public void setArticleImageList(List<ArticleImageListItem> articleImageList) {
        this.articleImageList = articleImageList;
    }
}
