/*
 * Declares the mall endpoints used from live rooms: placing an order, managing a live shopping
 * basket, listing the user's bags and listing an anchor's profits. Every method is a POST, and
 * parameters travel as request objects in the body. The comments number the basket steps 1 to 4:
 * create the basket, list its goods, add goods from a bag, delete goods.
 */
package com.pridelio.mall.livehttp;

import com.pridelio.mall.http.bean.BasePageResponse;
import com.pridelio.mall.http.bean.BaseResponse;
import com.pridelio.mall.livehttp.model.BasketGoodsBean;
import com.pridelio.mall.livehttp.model.BringGoodsBean;
import com.pridelio.mall.livehttp.model.ShoppingPackage;
import com.pridelio.mall.livehttp.request.BagIdParam;
import com.pridelio.mall.livehttp.request.BasketGoodsParam;
import com.pridelio.mall.livehttp.request.BasketParam;
import com.pridelio.mall.livehttp.request.BringGoodsParam;
import com.pridelio.mall.livehttp.request.SaveLiveBeanOrderRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Host;
import retrofit2.http.POST;

/**
 * Uses the host key API instead of the LIVE key of LiveApi. addLiveBasket and packageList take no
 * body object, so Retrofit sends them an empty body.
 */
@Host(key = "API")
public interface LiveMallApi {

    //提交订单
    @POST("api/mall/v1/order/buyNow")
    Observable<BaseResponse<String>> saveLiveBeanOrder(@Body SaveLiveBeanOrderRequest request);

    //1.创建购物篮
    @POST("api/mall/liveBasket/add")
    Observable<BaseResponse<String>> addLiveBasket();

    //2.购物篮商品列表
    @POST("api/mall/liveBasketGoods/info")
    Observable<BasePageResponse<BasketGoodsBean>> getLiveBasketGoods(@Body BasketGoodsParam param);

    //3.购物篮添加商品
    @POST("api/mall/liveBasketGoods/addByBag")
    Observable<BaseResponse<String>> addLiveBasketGoodsByBag(@Body BagIdParam bagIdParam);

    //4.购物篮删除商品
    @POST("api/mall/liveBasketGoods/delete")
    Observable<BaseResponse<String>> deleteLiveBasketGoods(@Body BasketParam param);

    //所有背包
    @POST("api/mall/liveBag/myList")
    Observable<BaseResponse<List<ShoppingPackage>>> packageList();
    //主播带货列表
    @POST("api/mall/profit/anchorProfitList")
    Observable<BasePageResponse<BringGoodsBean>> anchorProfitList(@Body BringGoodsParam param);


}
