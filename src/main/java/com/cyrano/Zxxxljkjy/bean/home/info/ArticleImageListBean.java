/*
 * Pairs one image path with the id of the article it belongs to, so several rows can share one
 * article_id. The id is a boxed Long that may be null until a row is stored. Filled by the full
 * constructor or by the empty one plus setters, and Serializable so it can travel in serialized
 * form.
 */
package com.cyrano.Zxxxljkjy.bean.home.info;

import java.io.Serializable;

/**
 * One image of an article (JSON article_image_list element); downloaded issues keep
 * these rows under the article id.
 */
public class ArticleImageListBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String article_id;
    private String article_image_path;

    public ArticleImageListBean(Long id, String article_id, String article_image_path) {
        this.id = id;
        this.article_id = article_id;
        this.article_image_path = article_image_path;
    }

    public ArticleImageListBean() {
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

    public String getArticle_image_path() {
        return this.article_image_path;
    }

    public void setArticle_image_path(String article_image_path) {
        this.article_image_path = article_image_path;
    }
}
