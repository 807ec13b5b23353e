package com.cyrano.Zxxxljkjy.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cyrano.Zxxxljkjy.bean.person.info.MemberInfo;
import com.google.gson.Gson;

/**
 * Keeps the last logged-in member (with the password used) as JSON, for the next auto-login.
 */
public class PersonSharedPreferences {

    private static final String KEY_MEMBER_INFO = "member_info";

    private final SharedPreferences preferences;

    public PersonSharedPreferences(Context context) {
        preferences = context.getSharedPreferences("person", Context.MODE_PRIVATE);
    }

    /** The saved member, or an empty one when none is saved (never null). */
    public MemberInfo getMemberInfo() {
        String json = preferences.getString(KEY_MEMBER_INFO, null);
        MemberInfo memberInfo = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, MemberInfo.class);
        return memberInfo == null ? new MemberInfo() : memberInfo;
    }

    public void saveMemberInfo(MemberInfo memberInfo) {
        preferences.edit().putString(KEY_MEMBER_INFO, new Gson().toJson(memberInfo)).apply();
    }
}
