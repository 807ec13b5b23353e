/*
 * Gson fills result from the top-level "result" key, and Result in turn holds the status block and
 * the list of OpenAppAdInfo entries.
 */
package com.cyrano.Zxxxljkjy.bean.person;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.cyrano.Zxxxljkjy.bean.person.info.OpenAppAdInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of module.app.ad.list2: the opening ads; the splash screen shows the first.
 */
public class AdResponse {

    /**
     * Stays null if the reply has no "result" key, and every getter chain starts here.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    /** {"status_info": {...}, "ad_list": [...]} */
    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;

        @SerializedName("ad_list")
        private List<OpenAppAdInfo> adList;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<OpenAppAdInfo> getAdList() {
            return adList;
        }
    }
}
