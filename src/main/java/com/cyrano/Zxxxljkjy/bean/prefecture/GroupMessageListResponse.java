/*
 * Gson target for one page of a group's messages: result holds a status block, paging details and
 * the message items. SerializedName maps the Java-style field names to the reply's snake_case
 * keys, so the annotation strings, not the field names, must match the server.
 */
package com.cyrano.Zxxxljkjy.bean.prefecture;

import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.cyrano.Zxxxljkjy.prefecture.mvc.GroupMessageListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of group.message.list.get: one page of a meeting group's messages.
 */
public class GroupMessageListResponse {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("page_info")
        private PageInfo pageInfo;
        /**
         * Items are parsed straight into the app's own GroupMessageListItem type, so that class's
         * fields decide which message keys are read.
         */
        @SerializedName("group_message_list")
        private List<GroupMessageListItem> groupMessageList;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public List<GroupMessageListItem> getGroupMessageList() {
            return groupMessageList;
        }
    }
}
