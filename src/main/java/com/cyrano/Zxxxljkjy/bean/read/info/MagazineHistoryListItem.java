/*
 * Gson model that groups back issues by year: a year string with its list of MagazineDetailItem
 * entries, both Serializable.
 */
package com.cyrano.Zxxxljkjy.bean.read.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One year of a magazine's back issues.
 */
public class MagazineHistoryListItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("item_year")
    private String itemYear;
    /**
     * Null when "item_detail" is missing. The year above stays a string and is never parsed as a
     * number.
     */
    @SerializedName("item_detail")
    private List<MagazineDetailItem> itemDetail;

    public String getItemYear() {
        return itemYear;
    }

    public List<MagazineDetailItem> getItemDetail() {
        return itemDetail;
    }
}
