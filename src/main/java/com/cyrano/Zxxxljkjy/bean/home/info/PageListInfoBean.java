/*
 * Holds one page entry as a plain value object. It has no Gson annotations, so any JSON binding
 * relies on the field names themselves. Fields are filled by the 12-argument positional
 * constructor or by setters. isPicked is the only field the constructor leaves out, and it starts
 * false. Every value except id and isPicked is an unparsed String, so counts and flags need
 * parsing by the caller.
 */
package com.cyrano.Zxxxljkjy.bean.home.info;

import java.io.Serializable;

public class PageListInfoBean implements Serializable {

    /**
     * Kept at 1 so Java serialization keeps reading stored instances after compatible field edits.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed and nullable; getId() returns null until it is set, and unboxing that would throw.
     */
    private Long id;
    private String page_id;
    private String page_name;
    private String page_number;
    private String cover_img;
    /**
     * Stored as text: a caller needing a number must parse it, and a missing value is null rather
     * than 0.
     */
    private String support_count;
    /**
     * Kept as a String; nothing in this class interprets its content.
     */
    private String has_hotspot;
    private String item_id;
    private String resource_id;
    private String item_name;
    private String volume;
    private String pub_date;
    /**
     * Not a constructor argument, so every instance from either constructor begins with false
     * until setPicked runs.
     */
    private boolean isPicked = false;

    /**
     * The twelve arguments are positional and all but id are Strings, so swapping two still
     * compiles. Keep the order in step with the field list.
     */
    public PageListInfoBean(Long id, String page_id, String page_name,
            String page_number, String cover_img, String support_count,
            String has_hotspot, String item_id, String resource_id,
            String item_name, String volume, String pub_date) {
        this.id = id;
        this.page_id = page_id;
        this.page_name = page_name;
        this.page_number = page_number;
        this.cover_img = cover_img;
        this.support_count = support_count;
        this.has_hotspot = has_hotspot;
        this.item_id = item_id;
        this.resource_id = resource_id;
        this.item_name = item_name;
        this.volume = volume;
        this.pub_date = pub_date;
    }

    /**
     * Leaves every String field null and isPicked false, for reflective builders such as Gson or
     * for filling through setters.
     */
    public PageListInfoBean() {
    }

    public boolean isPicked() {
        return isPicked;
    }

    public void setPicked(boolean picked) {
        isPicked = picked;
    }

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public String getPage_number() {
        return page_number;
    }

    public void setPage_number(String page_number) {
        this.page_number = page_number;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getSupport_count() {
        return support_count;
    }

    public void setSupport_count(String support_count) {
        this.support_count = support_count;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getResource_id() {
        return resource_id;
    }

    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getPub_date() {
        return pub_date;
    }

    public void setPub_date(String pub_date) {
        this.pub_date = pub_date;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHas_hotspot() {
        return this.has_hotspot;
    }

    public void setHas_hotspot(String has_hotspot) {
        this.has_hotspot = has_hotspot;
    }

}
