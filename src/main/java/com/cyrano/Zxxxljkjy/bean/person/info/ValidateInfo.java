package com.cyrano.Zxxxljkjy.bean.person.info;

import com.google.gson.annotations.SerializedName;

/**
 * The "validate_info" object of specialmodule.user.Authentication.get. validate_status 1 means
 * the user's identity has been checked.
 */
public class ValidateInfo {

    @SerializedName("validate_status")
    private int validateStatus;

    public int getValidateStatus() {
        return validateStatus;
    }
}
