package com.cyrano.Zxxxljkjy.bean.home;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.cyrano.Zxxxljkjy.bean.home.info.PageListInfoBean;

import java.util.List;

/**
 * Reply of newspaper.all.page.img: the pages of one newspaper issue (the latest when no item_id
 * is sent). Snake getters, so the fields are named like their JSON keys.
 */
public class ColumnsReadColumnsResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /** {"status_info": {...}, "page_list_info": [...]} */
    public static class Result {
        private StatusInfo status_info;
        private List<PageListInfoBean> page_list_info;

        public StatusInfo getStatus_info() {
            return status_info;
        }

        public List<PageListInfoBean> getPage_list_info() {
            return page_list_info;
        }
    }
}
