/*
 * Gson maps the top-level "result" object onto Result, which splits the configuration reply into
 * four parts matched by their @SerializedName keys. Callers go through getResult() and then the
 * getter of the part they need.
 */
package com.cyrano.Zxxxljkjy.bean.person;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.cyrano.Zxxxljkjy.bean.person.info.AppBaseInfo;
import com.cyrano.Zxxxljkjy.bean.person.info.AppConfigInfo;
import com.cyrano.Zxxxljkjy.bean.person.info.AppSelfResourceConfigInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of module.app.config.get: the app's base info, configuration and free-resource rules.
 */
public class ConfigResponse {

    /**
     * Null when the reply lacks "result", so getResult() must be null-checked before any nested
     * getter.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * {"status_info": {...}, "app_base_info": {...}, "app_config_info": {...},
     * "app_self_resource_config_info": {...}}
     */
    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;

        @SerializedName("app_base_info")
        private AppBaseInfo appBaseInfo;

        @SerializedName("app_config_info")
        private AppConfigInfo appConfigInfo;

        /**
         * Holds the free-row counts. If this key is absent, the getter returns null rather than an
         * object with zero counts.
         */
        @SerializedName("app_self_resource_config_info")
        private AppSelfResourceConfigInfo appSelfResourceConfigInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public AppBaseInfo getAppBaseInfo() {
            return appBaseInfo;
        }

        public AppConfigInfo getAppConfigInfo() {
            return appConfigInfo;
        }

        public AppSelfResourceConfigInfo getAppSelfResourceConfigInfo() {
            return appSelfResourceConfigInfo;
        }
    }
}
