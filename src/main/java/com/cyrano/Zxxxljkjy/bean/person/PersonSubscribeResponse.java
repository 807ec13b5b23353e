/*
 * Gson maps "result" onto Result, which holds the status block, paging data and one page of
 * UserSubscribeListItem rows.
 */
package com.cyrano.Zxxxljkjy.bean.person;

import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.cyrano.Zxxxljkjy.bean.person.info.UserSubscribeListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of member.user.subscribe.list: one page of the user's subscribed magazines (105 = none).
 */
public class PersonSubscribeResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /** {"status_info": {...}, "page_info": {...}, "user_subscribe_list": [...]} */
    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;

        @SerializedName("page_info")
        private PageInfo pageInfo;

        /**
         * Null when "user_subscribe_list" is absent. Check the status code, such as 105 for no
         * subscriptions, and check for null before iterating.
         */
        @SerializedName("user_subscribe_list")
        private List<UserSubscribeListItem> userSubscribeList;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public List<UserSubscribeListItem> getUserSubscribeList() {
            return userSubscribeList;
        }
    }
}
