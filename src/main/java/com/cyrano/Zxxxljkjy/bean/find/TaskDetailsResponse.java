package com.cyrano.Zxxxljkjy.bean.find;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of shop.user.credits.detial.list (credits history).
 * Nothing reads more than its status yet.
 */
public class TaskDetailsResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /** {"status_info": {...}} */
    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }
    }
}
