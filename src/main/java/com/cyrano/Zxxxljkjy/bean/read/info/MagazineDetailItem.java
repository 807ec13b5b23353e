/*
 * Gson model of one back issue with its id, cover and volume, plus a client-side local flag. It is
 * Serializable, so it can be serialized inside a MagazineHistoryListItem.
 */
package com.cyrano.Zxxxljkjy.bean.read.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One issue of a year of back issues; the local flag is set by the client.
 */
public class MagazineDetailItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("item_id")
    private String itemId;
    @SerializedName("cover_image")
    private String coverImage;
    private String volume;
    /**
     * Starts false after parsing unless the JSON has a "localMagazine" key; only setLocalMagazine
     * changes it afterwards.
     */
    private boolean localMagazine;

    public String getItemId() {
        return itemId;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getVolume() {
        return volume;
    }

    public boolean getLocalMagazine() {
        return localMagazine;
    }

    public void setLocalMagazine(boolean localMagazine) {
        this.localMagazine = localMagazine;
    }
}
