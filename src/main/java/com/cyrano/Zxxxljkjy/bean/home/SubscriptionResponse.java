/*
 * Gson target for the journal list reply. result holds the status and the list, and each item
 * pairs a journal with its latest issue and whether the user has unlocked it.
 */
package com.cyrano.Zxxxljkjy.bean.home;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of journal.resource.list: the micro-magazines (journals), each with whether the user has
 * unlocked it.
 */
public class SubscriptionResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /** {"status_info": {...}, "journal_list": [...]} */
    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;

        /**
         * Gson leaves this null when the journal_list key is absent.
         */
        @SerializedName("journal_list")
        private List<JournalListBean> journalList;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<JournalListBean> getJournalList() {
            return journalList;
        }

        /**
         * One journal and its latest issue; is_subscribe 0 means locked for this user.
         */
        public static class JournalListBean {
            @SerializedName("resource_id")
            private String resourceId;

            @SerializedName("resource_name")
            private String resourceName;

            @SerializedName("item_id")
            private String itemId;

            /**
             * volume and description carry no annotation, so Gson binds them to keys with exactly
             * these names.
             */
            private String volume;

            @SerializedName("cover_image")
            private String coverImage;

            private String description;

            /**
             * This is an int, so a missing is_subscribe key reads as 0, the same value that marks
             * a journal as locked.
             */
            @SerializedName("is_subscribe")
            private int isSubscribe;

            public String getResourceId() {
                return resourceId;
            }

            public String getResourceName() {
                return resourceName;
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

            public int getIsSubscribe() {
                return isSubscribe;
            }
        }
    }
}
