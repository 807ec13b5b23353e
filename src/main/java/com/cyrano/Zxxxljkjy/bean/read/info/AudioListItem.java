/*
 * Album record that Gson parses from "item_id", "item_name" and "cover_image", plus a local id. It
 * is Serializable, so whole objects can be handed on through Java serialization. The full
 * constructor and setters allow it to be rebuilt from stored values.
 */
package com.cyrano.Zxxxljkjy.bean.read.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An audio album, from the server and kept in the local database.
 */
public class AudioListItem implements Serializable {

    /**
     * Fixed at 1, so Java serialization treats builds whose fields stay compatible as the same
     * class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Unannotated, so Gson sets it only from an "id" key and otherwise leaves it null.
     */
    private Long id;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("item_name")
    private String itemName;
    @SerializedName("cover_image")
    private String coverImage;

    /**
     * Four arguments in field order. The three trailing Strings can be swapped without a compile
     * error.
     */
    public AudioListItem(Long id, String itemId, String itemName, String coverImage) {
        this.id = id;
        this.itemId = itemId;
        this.itemName = itemName;
        this.coverImage = coverImage;
    }

    public AudioListItem() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getItemId() {
        return this.itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return this.itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getCoverImage() {
        return this.coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }
}
