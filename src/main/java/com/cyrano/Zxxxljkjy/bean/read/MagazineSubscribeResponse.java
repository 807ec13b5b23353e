/*
 * Gson model whose result carries nothing but a status block, so that status is the whole outcome
 * of the call.
 */
package com.cyrano.Zxxxljkjy.bean.read;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of member.user.subscribe.add / .cancle (status only).
 */
public class MagazineSubscribeResponse {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        /**
         * Null if the reply lacks "status_info"; there is no other field to fall back on.
         */
        @SerializedName("status_info")
        private StatusInfo statusInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }
    }
}
