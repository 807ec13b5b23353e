/*
 * Gson model of a special with its id, name and image, all strings set by Gson and read-only
 * afterwards. It is Serializable, so a special can be passed on whole.
 */
package com.cyrano.Zxxxljkjy.bean.read.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A special (topic) shown in the read page's banner.
 */
public class Special implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("special_id")
    private String specialId;
    @SerializedName("special_name")
    private String specialName;
    /**
     * Holds the image reference exactly as the server sends it; nothing here checks or rewrites
     * it.
     */
    @SerializedName("special_img")
    private String specialImg;

    public String getSpecialId() {
        return specialId;
    }

    public String getSpecialName() {
        return specialName;
    }

    public String getSpecialImg() {
        return specialImg;
    }
}
