package com.cyrano.Zxxxljkjy.bean.find;

import com.cyrano.Zxxxljkjy.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of shop.goods.exchange. exchange_status 1 means the credits were taken and the order
 * made; otherwise status_message says why (e.g. too few credits, out of stock).
 */
public class ShopExchangeResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    /** {"status_info": {...}, "exchange_info": {"exchange_status": 1, "order_id": "..."}} */
    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;

        @SerializedName("exchange_info")
        private ExchangeInfo exchangeInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public ExchangeInfo getExchangeInfo() {
            return exchangeInfo;
        }

        public static class ExchangeInfo {
            @SerializedName("exchange_status")
            private int exchangeStatus;

            @SerializedName("order_id")
            private String orderId;

            public int getExchangeStatus() {
                return exchangeStatus;
            }

            public String getOrderId() {
                return orderId;
            }
        }
    }
}
