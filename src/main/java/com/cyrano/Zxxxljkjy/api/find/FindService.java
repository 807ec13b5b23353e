/*
 * Declares the Retrofit endpoints for the points shop and for magazine push. Each method joins
 * BASEURL with one FindApi act name, sends the caller's prepared param string as a query
 * parameter, and returns a Flowable of the matching response bean. No request is made until the
 * Flowable is subscribed, and each subscription sends its own request. The two POST methods, goods
 * exchange and read-credits claim, also carry their data only in the query string, so their
 * request bodies are empty.
 */
package com.cyrano.Zxxxljkjy.api.find;

import com.cyrano.Zxxxljkjy.bean.find.CreditsGoodsListResponse;
import com.cyrano.Zxxxljkjy.bean.find.ExchangeDetailsResponse;
import com.cyrano.Zxxxljkjy.bean.find.ExchangeOrderResponse;
import com.cyrano.Zxxxljkjy.bean.find.MagazinePushResponse;
import com.cyrano.Zxxxljkjy.bean.find.RankingResponse;
import com.cyrano.Zxxxljkjy.bean.find.ReadCreditsGetResponse;
import com.cyrano.Zxxxljkjy.bean.find.ReadCreditsTaskResponse;
import com.cyrano.Zxxxljkjy.bean.find.ShopExchangeResponse;
import com.cyrano.Zxxxljkjy.bean.find.TaskDetailsResponse;
import com.cyrano.Zxxxljkjy.bean.find.UserCreditsInfoResponse;
import com.cyrano.Zxxxljkjy.bean.find.UserIntegralTaskResponse;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FindService {
    String BASEURL = "/open_api/rest2.php?act=";

    @GET(BASEURL + FindApi.MAGAZINE_PUSH_LIST_GET)
    Flowable<MagazinePushResponse> getMagazinePushList(@Query("param") String param);

    @GET(BASEURL + FindApi.USER_ACCOUNT_INFO)
    Flowable<UserCreditsInfoResponse> getUserAccountInfo(@Query("param") String param);


    @GET(BASEURL + FindApi.USER_GOODS_ORDER_LIST)
    Flowable<ExchangeOrderResponse> getUserGoodsOrderList(@Query("param") String param);

    @GET(BASEURL + FindApi.SHOP_CREDITS_GOODS_LIST)
    Flowable<CreditsGoodsListResponse> getCreditsGoodsList(@Query("param") String param);

    @POST(BASEURL + FindApi.SHOP_GOODS_EXCHANGE)
    Flowable<ShopExchangeResponse> doShopGoodsExchange(@Query("param") String param);

    @GET(BASEURL + FindApi.USER_GOODS_ORDER_DETAIL)
    Flowable<ExchangeDetailsResponse> getUserGoodsOrderDetails(@Query("param") String param);

    @GET(BASEURL + FindApi.USER_INTEGRAL_RANKING)
    Flowable<RankingResponse> getUserIntegralRanking(@Query("param") String param);

    @GET(BASEURL + FindApi.USER_INTEGRAL_TASK)
    Flowable<UserIntegralTaskResponse> getUserIntegralTask(@Query("param") String param);

    @GET(BASEURL + FindApi.SHOP_USER_CREDITS_DETIAL_LIST)
    Flowable<TaskDetailsResponse> getCreditsDetailsList(@Query("param") String param);

    @POST(BASEURL + FindApi.SHOP_USER_READ_CREDITS_GET)
    Flowable<ReadCreditsGetResponse> doShopUserReadCreditsGet(@Query("param") String param);

    @GET(BASEURL + FindApi.USER_READ_CREDITS_TASK_LIST)
    Flowable<ReadCreditsTaskResponse> getReadCreditsTaskList(@Query("param") String param);
}
