/*
 * Gson target for the collect action reply: result holds a status block and a collect info object
 * whose only value is an int status.
 */
package com.cyrano.Zxxxljkjy.bean.read;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of member.user.collect; collect status 1 = done.
 */
public class CollectionResponse {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("collect_info")
        private CollectInfo collectInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public CollectInfo getCollectInfo() {
            return collectInfo;
        }

        public static class CollectInfo {
            /**
             * Stays 0 when the key is missing, so an absent status reads the same as a sent 0,
             * which is not the done value.
             */
            private int status;

            public int getStatus() {
                return status;
            }
        }
    }
}
