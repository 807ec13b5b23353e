/*
 * Gson target for a magazine's back issues by year: result holds a status block and items of type
 * MagazineHistoryListItem, with keys bound through SerializedName.
 */
package com.cyrano.Zxxxljkjy.bean.read;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineHistoryListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of magazine.history.items.year.get: a magazine's back issues by year.
 */
public class MagazineHistoryResponse {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;
        /**
         * Maps the "history_item_list" key; the field is null, not empty, if the reply omits it.
         */
        @SerializedName("history_item_list")
        private List<MagazineHistoryListItem> historyItemList;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<MagazineHistoryListItem> getHistoryItemList() {
            return historyItemList;
        }
    }
}
