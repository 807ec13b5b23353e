package com.cyrano.Zxxxljkjy.bean.home.info;

/**
 * One past newspaper issue of newspaper.history.items.get. Fields are named like their JSON keys.
 */
public class HistoryItemListBean {

    private String item_id;
    private String item_name;
    private String volume;
    private String pub_date;

    public String getItem_id() {
        return item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getVolume() {
        return volume;
    }

    public String getPub_date() {
        return pub_date;
    }
}
