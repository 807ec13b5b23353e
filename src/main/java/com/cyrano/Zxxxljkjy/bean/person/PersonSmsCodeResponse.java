/*
 * Gson reads result.sms_send_info.sms_send_status into nested classes. Callers reach it through
 * getResult().getSmsSendInfo().getSmsSendStatus().
 */
package com.cyrano.Zxxxljkjy.bean.person;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of member.smscode.send; sms_send_status 1 means the code was sent.
 */
public class PersonSmsCodeResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /** {"status_info": {...}, "sms_send_info": {"sms_send_status": 1}} */
    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;

        /**
         * Null when "sms_send_info" is missing, so check it before reading the status.
         */
        @SerializedName("sms_send_info")
        private SmsSendInfo smsSendInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public SmsSendInfo getSmsSendInfo() {
            return smsSendInfo;
        }

        public static class SmsSendInfo {
            /**
             * Held as an int, so a reply without this key gives 0 rather than the sent value 1.
             */
            @SerializedName("sms_send_status")
            private int smsSendStatus;

            public int getSmsSendStatus() {
                return smsSendStatus;
            }
        }
    }
}
