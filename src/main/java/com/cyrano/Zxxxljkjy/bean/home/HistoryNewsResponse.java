package com.cyrano.Zxxxljkjy.bean.home;

import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.cyrano.Zxxxljkjy.bean.home.info.HistoryItemListBean;

import java.util.List;

/**
 * Reply of newspaper.history.items.get: one page of past newspaper issues. Snake getters, so the
 * fields are named like their JSON keys.
 */
public class HistoryNewsResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /** {"status_info": {...}, "page_info": {...}, "history_item_list": [...]} */
    public static class Result {
        private StatusInfo status_info;
        private PageInfo page_info;
        private List<HistoryItemListBean> history_item_list;

        public StatusInfo getStatus_info() {
            return status_info;
        }

        public PageInfo getPage_info() {
            return page_info;
        }

        public List<HistoryItemListBean> getHistory_item_list() {
            return history_item_list;
        }
    }
}
