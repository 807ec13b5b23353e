/*
 * Gson fills each field from its JSON key: the magazine's id, name and description, and the id,
 * volume and image of its latest issue. The Java names keep each key's spelling.
 */
package com.cyrano.Zxxxljkjy.bean.person.info;

import com.google.gson.annotations.SerializedName;

/**
 * One subscribed magazine of member.user.subscribe.list, with its latest issue (enough to open
 * the magazine directory).
 */
public class UserSubscribeListItem {

    @SerializedName("item_id")
    private String itemId;

    @SerializedName("item_name")
    private String itemName;

    /**
     * lastestId, lastestVolume and lastestImage all describe the same latest issue.
     */
    @SerializedName("lastest_id")
    private String lastestId;

    @SerializedName("lastest_volume")
    private String lastestVolume;

    @SerializedName("lastest_image")
    private String lastestImage;

    private String description;

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getLastestId() {
        return lastestId;
    }

    public String getLastestVolume() {
        return lastestVolume;
    }

    public String getLastestImage() {
        return lastestImage;
    }

    public String getDescription() {
        return description;
    }
}
