package com.cyrano.Zxxxljkjy.bean.find;

/**
 * Reply of shop.user.credits.goods.order.list (credits orders). Only its type is used.
 */
public class ExchangeOrderResponse {
}
