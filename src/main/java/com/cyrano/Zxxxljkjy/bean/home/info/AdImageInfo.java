/*
 * Holds one ad entry: a boxed id, the image path ad_image and the link ad_url. It is filled either
 * by the three-argument constructor or by the empty constructor plus setters, and implements
 * Serializable so instances can travel in serialized form.
 */
package com.cyrano.Zxxxljkjy.bean.home.info;

import java.io.Serializable;

/**
 * An advertisement image shown with a newspaper article (JSON ad_list element).
 */
public class AdImageInfo implements Serializable {

    /**
     * Fixed at 1L, so serialized copies keep deserializing as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String ad_image;
    private String ad_url;

    public AdImageInfo(Long id, String ad_image, String ad_url) {
        this.id = id;
        this.ad_image = ad_image;
        this.ad_url = ad_url;
    }

    public AdImageInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAd_image() {
        return this.ad_image;
    }

    public void setAd_image(String ad_image) {
        this.ad_image = ad_image;
    }

    public String getAd_url() {
        return this.ad_url;
    }

    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }
}
