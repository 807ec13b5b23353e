/*
 * Gson reads result.find_password_status.change_status into nested classes. Note that the JSON key
 * find_password_status names an object, and the number sits one level deeper in change_status.
 */
package com.cyrano.Zxxxljkjy.bean.person;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of member.user.find.password; change_status 1 means the password was changed.
 */
public class ResetPasswordResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /** {"status_info": {...}, "find_password_status": {"change_status": 1}} */
    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;

        /**
         * Null when "find_password_status" is missing, so check it before calling
         * getChangeStatus().
         */
        @SerializedName("find_password_status")
        private FindPasswordStatus findPasswordStatus;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public FindPasswordStatus getFindPasswordStatus() {
            return findPasswordStatus;
        }

        public static class FindPasswordStatus {
            /**
             * Held as an int, so a missing key gives 0, which is not the changed value 1.
             */
            @SerializedName("change_status")
            private int changeStatus;

            public int getChangeStatus() {
                return changeStatus;
            }
        }
    }
}
