/*
 * Gson target for the subscribe check reply: result holds a status block and a subscribe info
 * object whose one int value is bound to the key "subscribe_status".
 */
package com.cyrano.Zxxxljkjy.bean.read;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of member.user.check.subscribe; subscribe status 1 = subscribed.
 */
public class MagazineCheckSubscribeResponse {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("subscribe_info")
        private SubscribeInfo subscribeInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public SubscribeInfo getSubscribeInfo() {
            return subscribeInfo;
        }

        public static class SubscribeInfo {
            /**
             * A missing key leaves this at 0, which is not the subscribed value, so such a reply
             * reads as not subscribed.
             */
            @SerializedName("subscribe_status")
            private int subscribeStatus;

            public int getSubscribeStatus() {
                return subscribeStatus;
            }
        }
    }
}
