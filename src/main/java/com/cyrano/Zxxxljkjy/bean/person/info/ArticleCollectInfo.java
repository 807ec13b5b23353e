/*
 * Gson fills the article id, class type, title, item name and creation time from their JSON keys.
 * Only picked is written after parsing, by the list's edit mode.
 */
package com.cyrano.Zxxxljkjy.bean.person.info;

import com.google.gson.annotations.SerializedName;

/**
 * One collected article of member.user.collect.list. picked is the row's local choice in edit
 * mode.
 */
public class ArticleCollectInfo {

    @SerializedName("article_id")
    private String articleId;

    @SerializedName("articleclass_type")
    private String articleclassType;

    private String title;

    @SerializedName("item_name")
    private String itemName;

    @SerializedName("create_time")
    private String createTime;

    /**
     * Starts false on each parsed row unless the JSON has a "picked" key, and the choice is lost
     * once the page is parsed again.
     */
    private boolean picked;

    public String getArticleId() {
        return articleId;
    }

    public String getArticleclassType() {
        return articleclassType;
    }

    public String getTitle() {
        return title;
    }

    public String getItemName() {
        return itemName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isPicked() {
        return picked;
    }

    public void setPicked(boolean picked) {
        this.picked = picked;
    }
}
