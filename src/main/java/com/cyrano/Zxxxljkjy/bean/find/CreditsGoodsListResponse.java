/*
 * Gson target for one page of the credits shop. The whole reply sits under result, and Result
 * binds its camelCase fields to the snake_case keys through @SerializedName.
 */
package com.cyrano.Zxxxljkjy.bean.find;

import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.cyrano.Zxxxljkjy.bean.find.info.CreditsGoodsListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of shop.credits.goods.list: one page of the credits shop's goods.
 */
public class CreditsGoodsListResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /** {"status_info": {...}, "page_info": {...}, "goods_list": [...]} */
    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;

        @SerializedName("page_info")
        private PageInfo pageInfo;

        /**
         * Gson leaves this null when the goods_list key is absent, so check it before iterating.
         */
        @SerializedName("goods_list")
        private List<CreditsGoodsListItem> goodsList;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public List<CreditsGoodsListItem> getGoodsList() {
            return goodsList;
        }
    }
}
