package com.cyrano.Zxxxljkjy.bean.common;

import com.google.gson.annotations.SerializedName;

/**
 * The "status_info" object of every reply. 100 means success; 105 means an empty list.
 */
public class StatusInfo {

    @SerializedName("status_code")
    private int statusCode;

    @SerializedName("status_message")
    private String statusMessage;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
