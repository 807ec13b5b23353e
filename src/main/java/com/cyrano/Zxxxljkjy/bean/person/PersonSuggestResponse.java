/*
 * Gson reads result.opinion_info.opinion_status into nested classes. Callers reach it through
 * getResult().getOpinionInfo().getOpinionStatus().
 */
package com.cyrano.Zxxxljkjy.bean.person;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of module.app.opinion.add; opinion_status 1 means the feedback was saved.
 */
public class PersonSuggestResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /** {"status_info": {...}, "opinion_info": {"opinion_status": 1}} */
    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;

        /**
         * Null when "opinion_info" is missing, so check it before reading the status.
         */
        @SerializedName("opinion_info")
        private OpinionInfo opinionInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public OpinionInfo getOpinionInfo() {
            return opinionInfo;
        }

        public static class OpinionInfo {
            /**
             * Held as an int, so a reply without this key gives 0 rather than the saved value 1.
             */
            @SerializedName("opinion_status")
            private int opinionStatus;

            public int getOpinionStatus() {
                return opinionStatus;
            }
        }
    }
}
