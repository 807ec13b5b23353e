package com.cyrano.Zxxxljkjy.bean.home;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of module.get.index.list (home index).
 * Nothing reads more than its status yet.
 */
public class HomeResponse {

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
