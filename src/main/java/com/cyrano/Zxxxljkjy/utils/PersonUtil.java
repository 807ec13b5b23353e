package com.cyrano.Zxxxljkjy.utils;

import android.text.TextUtils;

import com.cyrano.Zxxxljkjy.bean.person.info.AppBaseInfo;
import com.cyrano.Zxxxljkjy.bean.person.info.AppConfigInfo;
import com.cyrano.Zxxxljkjy.bean.person.info.AppSelfResourceConfigInfo;
import com.cyrano.Zxxxljkjy.bean.person.info.MemberInfo;
import com.cyrano.Zxxxljkjy.bean.person.info.ValidateInfo;

/**
 * The login state in memory: the logged-in member, the app configuration from the server and
 * the permission answers derived from them.
 */
public class PersonUtil {

    public static String IMEI;
    public static AppBaseInfo appBaseInfo;
    public static AppConfigInfo appConfigInfo;
    public static AppSelfResourceConfigInfo appSelfResourceConfigInfo;

    private static MemberInfo memberInfo = new MemberInfo();
    private static ValidateInfo validateInfo;

    /** The logged-in member; an empty one when nobody is logged in (never null). */
    public static MemberInfo getMemberInfo() {
        return memberInfo;
    }

    public static void setMemberInfo(MemberInfo info) {
        memberInfo = info == null ? new MemberInfo() : info;
    }

    public static void setValidateInfo(ValidateInfo info) {
        validateInfo = info;
    }

    /** The member's user id, "" when logged out. */
    public static String getCurrentUserId() {
        String userId = memberInfo.getUserId();
        return userId == null ? "" : userId;
    }

    /** True once a login has stored a member with a user name. */
    public static boolean hasLogin() {
        return !TextUtils.isEmpty(memberInfo.getUserName());
    }

    /** The member holds the newspaper permission, or has passed identification. */
    public static boolean hasNewspaperPermission() {
        return memberInfo.getNewspaperPermission() == 1
                || (validateInfo != null && validateInfo.getValidateStatus() == 1);
    }

    /** True while the member's probation period (end in Unix seconds) has not run out. */
    public static boolean checkProbationPeriodOrNot() {
        return memberInfo.getProbationEndTime() * 1000L > System.currentTimeMillis();
    }
}
