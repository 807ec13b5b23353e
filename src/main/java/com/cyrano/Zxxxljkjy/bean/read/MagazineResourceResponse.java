/*
 * Gson model of one page of a class's magazines. The result holds a status block, paging data and
 * a list whose entries are parsed into MagazineListItem objects. All fields are set by Gson and
 * read through getters.
 */
package com.cyrano.Zxxxljkjy.bean.read;

import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of magazine.class.items.get: one page of the magazines of a class.
 */
public class MagazineResourceResponse {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("page_info")
        private PageInfo pageInfo;
        /**
         * Null, not empty, when the key is absent from the reply, so a loop over it needs a null
         * check first.
         */
        @SerializedName("magazine_list")
        private List<MagazineListItem> magazineList;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public List<MagazineListItem> getMagazineList() {
            return magazineList;
        }
    }
}
