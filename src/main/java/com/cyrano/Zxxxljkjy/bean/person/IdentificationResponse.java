/*
 * Gson maps "result" onto Result, which pairs the status block with the ValidateInfo that carries
 * the validation flag.
 */
package com.cyrano.Zxxxljkjy.bean.person;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.cyrano.Zxxxljkjy.bean.person.info.ValidateInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of specialmodule.user.Authentication.get: the user's validation state.
 */
public class IdentificationResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /** {"status_info": {...}, "validate_info": {...}} */
    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;

        /**
         * Null when the reply omits "validate_info", so check it before reading validateStatus.
         */
        @SerializedName("validate_info")
        private ValidateInfo validateInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public ValidateInfo getValidateInfo() {
            return validateInfo;
        }
    }
}
