/*
 * Gson maps "result" onto Result and its nested VersionInfo, which holds the version string, the
 * download link, the description and the isUpdate flag. Callers walk getResult().getVersionInfo()
 * before reading any of them.
 */
package com.cyrano.Zxxxljkjy.bean.person;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of module.app.version.get: the newest app version, handed whole to the main screen.
 */
public class VersionResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /** {"status_info": {...}, "version_info": {...}} */
    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;

        /**
         * Null when "version_info" is missing, so check it before reading isUpdate or the download
         * link.
         */
        @SerializedName("version_info")
        private VersionInfo versionInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public VersionInfo getVersionInfo() {
            return versionInfo;
        }

        /** {"version_num": "1.0.0", "download_url": "...", "description": "...", "is_update": 1} */
        public static class VersionInfo {
            /**
             * A String, so version order is not computed here. The server compares versions and
             * reports the outcome through is_update.
             */
            @SerializedName("version_num")
            private String versionNum;

            @SerializedName("download_url")
            private String downloadUrl;

            private String description;

            /**
             * Held as an int, so a missing key gives 0 rather than 1, and the reply then looks
             * like no newer version.
             */
            @SerializedName("is_update")
            private int isUpdate;

            public String getVersionNum() {
                return versionNum;
            }

            public String getDownloadUrl() {
                return downloadUrl;
            }

            public String getDescription() {
                return description;
            }

            /** 1 when the server's version is newer than the one sent. */
            public int getIsUpdate() {
                return isUpdate;
            }
        }
    }
}
