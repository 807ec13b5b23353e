package com.cyrano.Zxxxljkjy.bean.person.info;

import com.google.gson.annotations.SerializedName;

/**
 * One opening ad: image ad_url; ad_type 1 opens inside the app, where ad_category_type says the
 * target (2, 8, 9, 10) and ad_path is the target's id.
 */
public class OpenAppAdInfo {

    @SerializedName("ad_url")
    private String adUrl;

    private int ad_type;

    private int ad_category_type;

    private String ad_path;

    public String getAdUrl() {
        return adUrl;
    }

    public int getAd_type() {
        return ad_type;
    }

    public int getAd_category_type() {
        return ad_category_type;
    }

    public String getAd_path() {
        return ad_path;
    }
}
