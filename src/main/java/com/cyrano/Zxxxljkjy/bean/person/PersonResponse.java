/*
 * Gson maps "result" onto Result, which pairs the status block with the account's MemberInfo, so
 * login and registration share one reply type.
 */
package com.cyrano.Zxxxljkjy.bean.person;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.cyrano.Zxxxljkjy.bean.person.info.MemberInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of member.user.login and member.special.user.register: the account's member info.
 */
public class PersonResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /** {"status_info": {...}, "member_info": {...}} */
    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;

        /**
         * Null when the reply has no "member_info", so check it before reading the account.
         */
        @SerializedName("member_info")
        private MemberInfo memberInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public MemberInfo getMemberInfo() {
            return memberInfo;
        }
    }
}
