/*
 * Gson model of the reply for a single issue. The top-level result holds a status block and an
 * item info block, and the item info carries the issue's ids, magazine name, volume, cover,
 * description and subscription flag. No class here has setters, so Gson fills the private fields
 * and callers only read them through the getters.
 */
package com.cyrano.Zxxxljkjy.bean.read;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of magazine.item.info.get: one issue and its magazine.
 */
public class MagazineItemInfoResponse {
    /**
     * Null when the JSON has no "result" key, and then none of the nested getters can be reached.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("item_info")
        private ItemInfo itemInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public ItemInfo getItemInfo() {
            return itemInfo;
        }

        public static class ItemInfo {
            @SerializedName("magazine_id")
            private String magazineId;
            @SerializedName("magazine_name")
            private String magazineName;
            @SerializedName("item_id")
            private String itemId;
            /**
             * No annotation, so Gson reads this field from the JSON key "volume" by its name;
             * description is matched the same way.
             */
            private String volume;
            @SerializedName("cover_image")
            private String coverImage;
            private String description;
            /**
             * A missing "is_subcribe" key leaves this int at 0. The key spelling must stay exactly
             * as written here or Gson will not fill the field.
             */
            @SerializedName("is_subcribe")
            private int isSubcribe;

            public String getMagazineId() {
                return magazineId;
            }

            public String getMagazineName() {
                return magazineName;
            }

            public String getItemId() {
                return itemId;
            }

            public String getVolume() {
                return volume;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public String getDescription() {
                return description;
            }

            public int getIsSubcribe() {
                return isSubcribe;
            }
        }
    }
}
