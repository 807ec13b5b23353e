package com.cyrano.Zxxxljkjy.bean.find;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of magazine.push.list.get (pushed magazines; same act as MoreMagazineResponse).
 * Nothing reads more than its status yet.
 */
public class MagazinePushResponse {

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
