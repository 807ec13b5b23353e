package com.cyrano.Zxxxljkjy.bean.find;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of shop.user.read.credits.get (collect reading credits).
 * Nothing reads more than its status yet.
 */
public class ReadCreditsGetResponse {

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
