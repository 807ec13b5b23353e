/*
 * Holder that ties one image path to an article through the article's id string. It has no Gson
 * annotations, and its values come in through the all-fields constructor or the setters.
 */
package com.cyrano.Zxxxljkjy.bean.read.info;

/**
 * One image of an article in the reading history, kept in the local database.
 */
public class ArticleImageListItem {

    /**
     * A boxed Long, so it can hold null. The link to the article is magazineArticleId, not this
     * value.
     */
    private Long id;
    private String magazineArticleId;
    private String articleImagePath;

    /**
     * Arguments map to fields in the order id, article id, image path. Swapping the two strings
     * still compiles, because both are String.
     */
    public ArticleImageListItem(Long id, String magazineArticleId, String articleImagePath) {
        this.id = id;
        this.magazineArticleId = magazineArticleId;
        this.articleImagePath = articleImagePath;
    }

    public ArticleImageListItem() {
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

    public String getArticleImagePath() {
        return this.articleImagePath;
    }

    public void setArticleImagePath(String articleImagePath) {
        this.articleImagePath = articleImagePath;
    }
}
