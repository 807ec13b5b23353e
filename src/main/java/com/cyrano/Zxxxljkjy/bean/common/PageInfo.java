package com.cyrano.Zxxxljkjy.bean.common;

import com.google.gson.annotations.SerializedName;

/**
 * The "page_info" object of paged replies: the page sent and the number of pages.
 */
public class PageInfo {

    @SerializedName("current_page_num")
    private int currentPageNum;

    @SerializedName("total_page_num")
    private int totalPageNum;

    public int getCurrentPageNum() {
        return currentPageNum;
    }

    public int getTotalPageNum() {
        return totalPageNum;
    }
}
