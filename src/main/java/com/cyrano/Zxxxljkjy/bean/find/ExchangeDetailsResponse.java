package com.cyrano.Zxxxljkjy.bean.find;

/**
 * Reply of shop.user.credits.goods.order.detial (order details). Only its type is used.
 */
public class ExchangeDetailsResponse {
}
