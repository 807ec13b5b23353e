/*
 * Holds the act names for the points-shop and magazine-push endpoints as string constants.
 * FindService appends each one to its base path to form a request URL. The magazine push value is
 * the same as HomeApi's MAGAZINE_PUSH_LIST_GET_API.
 */
package com.cyrano.Zxxxljkjy.api.find;

public interface FindApi {
    String MAGAZINE_PUSH_LIST_GET="magazine.push.list.get";
    String USER_ACCOUNT_INFO="shop.user.credits.account.info";
    String USER_GOODS_ORDER_LIST="shop.user.credits.goods.order.list";
    String SHOP_CREDITS_GOODS_LIST="shop.credits.goods.list";
    String SHOP_GOODS_EXCHANGE="shop.goods.exchange";
    String USER_GOODS_ORDER_DETAIL="shop.user.credits.goods.order.detial";
    String USER_INTEGRAL_RANKING="shop.user.credits.ranking.list";
    String USER_INTEGRAL_TASK="shop.user.credits.task.list";
    String SHOP_USER_CREDITS_DETIAL_LIST="shop.user.credits.detial.list";
    String SHOP_USER_READ_CREDITS_GET="shop.user.read.credits.get";
    String USER_READ_CREDITS_TASK_LIST="shop.user.read.credits.task.list";

}
