/*
 * Gson model of a special's magazines. The result holds a status block and a list of
 * MagazineListItem entries, with no paging data, unlike MagazineResourceResponse.
 */
package com.cyrano.Zxxxljkjy.bean.read;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of magazine.special.list.get: the magazines of one special.
 */
public class MagazineSpecialResponse {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;
        /**
         * Gson leaves this null when "magazine_list" is missing, but an empty JSON array gives an
         * empty list.
         */
        @SerializedName("magazine_list")
        private List<MagazineListItem> magazineList;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<MagazineListItem> getMagazineList() {
            return magazineList;
        }
    }
}
