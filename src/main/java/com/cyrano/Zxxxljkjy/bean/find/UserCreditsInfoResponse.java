package com.cyrano.Zxxxljkjy.bean.find;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of shop.user.credits.account.info: the user's credits balance (a numeric string).
 */
public class UserCreditsInfoResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /** {"status_info": {...}, "account_info": {"credits": "0"}} */
    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;

        @SerializedName("account_info")
        private AccountInfo accountInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public AccountInfo getAccountInfo() {
            return accountInfo;
        }

        public static class AccountInfo {
            private String credits;

            public String getCredits() {
                return credits;
            }
        }
    }
}
