/*
 * Gson reads result.code_info.active_status into nested classes. Callers follow
 * getResult().getCodeInfo().getActiveStatus().
 */
package com.cyrano.Zxxxljkjy.bean.person;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of journal.resource.code.active; active_status 1 means the code unlocked the journal.
 */
public class PersonJournalCodeResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /** {"status_info": {...}, "code_info": {"active_status": 1}} */
    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;

        /**
         * Null when "code_info" is missing, so check it before calling getActiveStatus().
         */
        @SerializedName("code_info")
        private CodeInfo codeInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public CodeInfo getCodeInfo() {
            return codeInfo;
        }

        public static class CodeInfo {
            /**
             * Held as an int, so a missing key gives 0, which is not the unlocking value 1.
             */
            @SerializedName("active_status")
            private int activeStatus;

            public int getActiveStatus() {
                return activeStatus;
            }
        }
    }
}
