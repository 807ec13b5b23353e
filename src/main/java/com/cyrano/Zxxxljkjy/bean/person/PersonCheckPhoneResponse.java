/*
 * Gson reads the nested path result.mobilenum_info.mobilenum_status into three levels of classes.
 * Callers walk getResult().getMobilenumInfo().getMobilenumStatus().
 */
package com.cyrano.Zxxxljkjy.bean.person;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of member.mobilenum.judge; mobilenum_status 1 means the number is not registered yet.
 */
public class PersonCheckPhoneResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /** {"status_info": {...}, "mobilenum_info": {"mobilenum_status": 1}} */
    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;

        /**
         * Null if the reply has no "mobilenum_info" object.
         */
        @SerializedName("mobilenum_info")
        private MobilenumInfo mobilenumInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public MobilenumInfo getMobilenumInfo() {
            return mobilenumInfo;
        }

        public static class MobilenumInfo {
            /**
             * Held as an int, so a reply missing this key yields 0, which differs from the 1 that
             * marks an unregistered number.
             */
            @SerializedName("mobilenum_status")
            private int mobilenumStatus;

            public int getMobilenumStatus() {
                return mobilenumStatus;
            }
        }
    }
}
