package com.cyrano.Zxxxljkjy.bean.person.info;

import com.google.gson.annotations.SerializedName;

/**
 * The "member_info" object of the login and register replies: the signed-in account, kept in
 * preferences (the password is set by the client). newspaper_permission 1 lets the account read
 * newspapers; magazine_permission 1 lets it read and download every magazine article;
 * probation_end_time (Unix seconds) ends its free newspaper trial.
 */
public class MemberInfo {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_name")
    private String userName;

    private String password;

    @SerializedName("nick_name")
    private String nickName;

    private String avatar;

    @SerializedName("user_choose_class")
    private String userChooseClass;

    @SerializedName("newspaper_permission")
    private int newspaperPermission;

    @SerializedName("magazine_permission")
    private int magazinePermission;

    @SerializedName("probation_end_time")
    private long probationEndTime;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setUserChooseClass(String userChooseClass) {
        this.userChooseClass = userChooseClass;
    }

    public int getNewspaperPermission() {
        return newspaperPermission;
    }

    public int getMagazinePermission() {
        return magazinePermission;
    }

    public long getProbationEndTime() {
        return probationEndTime;
    }
}
