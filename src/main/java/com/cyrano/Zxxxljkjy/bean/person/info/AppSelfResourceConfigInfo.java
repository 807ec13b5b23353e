package com.cyrano.Zxxxljkjy.bean.person.info;

import com.google.gson.annotations.SerializedName;

/**
 * The "app_self_resource_config_info" object of module.app.config.get: how many rows at the top
 * of a list are free without a permission (back issues; articles of an issue).
 */
public class AppSelfResourceConfigInfo {

    @SerializedName("free_item_count")
    private int freeItemCount;

    @SerializedName("free_article_count")
    private int freeArticleCount;

    public int getFreeItemCount() {
        return freeItemCount;
    }

    public int getFreeArticleCount() {
        return freeArticleCount;
    }
}
