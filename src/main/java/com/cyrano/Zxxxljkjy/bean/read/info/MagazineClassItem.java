/*
 * Class record that Gson parses from "class_id" and "class_name", plus a local id and a selected
 * flag. It is Serializable, and the flag is not transient, so the picker state travels with the
 * object when it is serialized.
 */
package com.cyrano.Zxxxljkjy.bean.read.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A magazine class, from the server; selected is the picker's local flag, not a column.
 */
public class MagazineClassItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Unannotated, so Gson fills it only from an "id" key and otherwise leaves it null.
     */
    private Long id;
    @SerializedName("class_id")
    private String classId;
    @SerializedName("class_name")
    private String className;
    /**
     * No constructor sets it. New and parsed items start unselected (false) unless the JSON
     * carries a "selected" key; after that only setSelected changes it.
     */
    private boolean selected;

    /**
     * The three-argument constructor leaves selected at false, so a rebuilt item is unselected
     * until setSelected is called.
     */
    public MagazineClassItem(Long id, String classId, String className) {
        this.id = id;
        this.classId = classId;
        this.className = className;
    }

    public MagazineClassItem() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClassId() {
        return this.classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return this.className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
