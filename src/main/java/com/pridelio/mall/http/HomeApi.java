/*
 * Retrofit GET endpoints for the home and mine screens: the home header data, order counts, the
 * cart count as a string, a page of recommended goods by pageNum and pageSize, and the current
 * user. Each returns an Observable of BaseResponse, where code 200 is success.
 */
package com.pridelio.mall.http;

import com.pridelio.mall.http.bean.BaseResponse;
import com.pridelio.mall.http.bean.UserBean;
import com.pridelio.mall.http.bean.response.GoodsListBean;
import com.pridelio.mall.http.bean.response.HomeData;
import com.pridelio.mall.http.bean.response.OrderCount;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Host;
import retrofit2.http.Query;

/**
 * Same host key as AppApi; HomeLiveApi uses "LIVE" instead.
 */
@Host(key = "API")
public interface HomeApi {

    //首页数据：轮播图、分类、秒杀、活动
    @GET("api/mall/v1/index/home")
    Observable<BaseResponse<HomeData>> getHomeData();

    //我的订单数目
    @GET("api/mall/v1/order/count")
    Observable<BaseResponse<OrderCount>> orderCount();

    //购物车商品数量
    @GET("api/mall/v1/cart/num")
    Observable<BaseResponse<String>> getCartNum();

    //推荐商品
    @GET("api/mall/v1/goods/recommend")
    Observable<BaseResponse<GoodsListBean>> getRecommendGoods(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //当前用户信息
    @GET("api/user/v1/info")
    Observable<BaseResponse<UserBean>> getUserInfo();
}
