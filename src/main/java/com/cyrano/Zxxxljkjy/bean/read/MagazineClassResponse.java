/*
 * Gson target for the magazine classes: result holds a status block and class items of type
 * MagazineClassItem.
 */
package com.cyrano.Zxxxljkjy.bean.read;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineClassItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of magazine.class.get: the magazine classes.
 */
public class MagazineClassResponse {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;
        /**
         * The Java field cannot be named class, a reserved word, so classX holds it and the
         * annotation names the JSON key.
         */
        @SerializedName("class")
        private List<MagazineClassItem> classX;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<MagazineClassItem> getClassX() {
            return classX;
        }
    }
}
