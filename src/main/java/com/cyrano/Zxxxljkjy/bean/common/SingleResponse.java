package com.cyrano.Zxxxljkjy.bean.common;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of module.upload.user.info (user authentication upload).
 * Nothing reads more than its status yet.
 */
public class SingleResponse {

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
