/*
 * Declares the shop plugin's entry points: two getters that hand back fragments as Object, and
 * many methods that open screens by path with their arguments sent as keyed extras. Overloads
 * often share a path and differ only in which extras they add, so the overload chosen decides
 * which keys the target receives. @Login, and on some methods @MiFlour or @RealName, are stacked
 * with the route. @ForResult attaches a request code, and @SerializableExtra carries list
 * arguments. The two address request codes are declared in the interface itself as constants.
 */
package com.pridelio.mall.router;

import android.content.Context;

import com.pridelio.aop.annotation.Login;
import com.pridelio.aop.annotation.MiFlour;
import com.pridelio.aop.annotation.RealName;
import com.pridelio.router.annotation.Extra;
import com.pridelio.router.annotation.ForResult;
import com.pridelio.router.annotation.Fragment;
import com.pridelio.router.annotation.RouterPath;
import com.pridelio.router.annotation.SerializableExtra;
import com.pridelio.router.plugin.Plugin;

import java.util.ArrayList;

@Plugin(value = "shopPlugin", packageName = "com.pridelio.mall.shopPlugin", className = "com.pridelio.mall.shopPlugin")
public interface ShopRouter {

    @RouterPath("view.fragment.CategoryFragment")
    @Fragment(style = "style/App_Theme_orange")
    Object getCategoryFragment();

    @RouterPath("view.fragment.CartFragment")
    @Fragment(style = "style/App_Theme_orange")
    Object getCartFragment();

    @RouterPath("MainActivity")
    void startMainActivity(Context context);

    @RouterPath("view.activity.OrderConfirmActivity")
    void startOrderConfirmActivity(Context context, @Extra("type") int orderType, @Extra("num") String num, @Extra("id") String goodsId);

    @RouterPath("view.activity.OrderConfirmActivity")
    void startOrderConfirmActivity(Context context, @Extra("type") int orderType,
                                   @Extra("num") String num, @Extra("id") String goodsId,
                                   @Extra("promotionId") String promotionId, @SerializableExtra("ids") ArrayList<String> elements);

    /**
     * Adds "liveId" to the previous overload; all three forms share the path and the "type", "num"
     * and "id" keys.
     */
    @RouterPath("view.activity.OrderConfirmActivity")
    void startOrderConfirmActivity(Context context, @Extra("type") int orderType, @Extra("num") String num, @Extra("id") String goodsId,
                                   @Extra("promotionId") String promotionId, @SerializableExtra("ids") ArrayList<String> elements, @Extra("liveId") String liveId);

    /**
     * Interface fields are implicitly public static final. Both codes are 242, so a result
     * callback receives the same request code from the select-address and add-address screens and
     * must tell them apart by other means.
     */
    int SELECT_ADDRESS_CODE = 242;
    int ADD_ADDRESS_CODE = 242;

    @RouterPath("view.activity.AddressActivity")
    @ForResult(SELECT_ADDRESS_CODE)
    @Login(leadLogin = true)
    void startAddressActivity(Context context);

    @RouterPath("view.activity.AddressActivity")
    @Login(leadLogin = true)
    void startAddressActivity(Context context, @Extra("onlyShow") boolean onlyShow);

    @RouterPath("view.activity.CategoryListActivity")
    void startCategoryListActivity(Context context, @Extra("id") String id, @Extra("title") String title);

    /**
     * Three overloads share this path, and Java picks one by parameter types. Here the third
     * argument is an int source, so a call with (int, String, int, String) lands here, while (int,
     * String, String, String) selects the promotion form below.
     */
    @RouterPath("view.activity.GoodsDetailActivity")
    void startGoodsDetailActivity(Context context, @Extra("type") int orderType, @Extra("goodsId") String goodsId, @Extra("source") int source, @Extra("liveBagId") String liveBagId);

    @RouterPath("view.activity.GoodsDetailActivity")
    void startGoodsDetailActivity(Context context, @Extra("type") int orderType, @Extra("goodsId") String goodsId, @Extra("promotionId") String promotionId, @Extra("secKillId") String secKillId);

    /**
     * Adds "liveId" to the promotion and seckill form.
     */
    @RouterPath("view.activity.GoodsDetailActivity")
    void startGoodsDetailActivity(Context context, @Extra("type") int orderType, @Extra("goodsId") String goodsId, @Extra("promotionId") String promotionId, @Extra("secKillId") String secKillId, @Extra("liveId") String liveId);

    @RouterPath("view.activity.AddAddressActivity")
    @ForResult(ADD_ADDRESS_CODE)
    @Login(leadLogin = true)
    void startAddAddressActivity(Context context, @Extra("id") String id);

    @RouterPath("view.activity.CartActivity")
    void startCartActivity(Context context);

    @RouterPath("view.activity.SearchActivity")
    void startSearchActivity(Context context);

    /**
     * Here source is a boxed Integer, unlike the int source in other methods, so a caller can pass
     * null.
     */
    @RouterPath("view.activity.SearchActivity")
    void startSearchActivity(Context context, @Extra("source") Integer source, @Extra("param") String param);

    @RouterPath("view.activity.LiveSearchActivity")
    void startLiveSearchActivity(Context context, @Extra("source") Integer source, @Extra("liveBagId") String liveBagId);

    /**
     * The plain form sends no "orderPageType" extra.
     */
    @RouterPath("view.activity.MyOrderActivity")
    @Login(leadLogin = true)
    void startMyOrderActivity(Context context);

    /**
     * Sends the page as "orderPageType"; the codes in OrderPageType, 0 for all orders through 7
     * for refunds, fit this int.
     */
    @RouterPath("view.activity.MyOrderActivity")
    @Login(leadLogin = true)
    void startMyOrderActivity(Context context, @Extra("orderPageType") int orderPageType);

    @RouterPath("view.activity.MyMemberActivity")
    @Login(leadLogin = true)
    void startMyMemberActivity(Context context);

    @RouterPath("view.activity.CouponActivity")
    @Login(leadLogin = true)
    void startCouponActivity(Context context);

    @RouterPath("view.activity.UpgradePresidentActivity")
    @Login(leadLogin = true)
    void startUpgradePresidentActivity(Context context);

    @RouterPath("view.activity.UpgradePresidentActivity")
    @Login(leadLogin = true)
    void startUpgradePresidentActivity(Context context, @Extra("liveId") String liveId);

    @RouterPath("view.activity.VVMainActivity")
    @Login(leadLogin = true)
    @MiFlour(leadUpgradeMiFlour = true)
    void startVVMainActivity(Context context);

    @RouterPath("view.activity.VVGoodsListActivity")
    @Login(leadLogin = true)
    void startVVGoodsListActivity(Context context, @Extra("id") String id);

    @RouterPath("view.activity.VVSearchActivity")
    @Login(leadLogin = true)
    void startVVSearchActivity(Context context);

    @RouterPath("view.activity.SuperValueActivity")
    void startSuperValueActivity(Context context, @Extra("site") String site);

    @RouterPath("view.activity.LuxuryGoodsActivity")
    void startLuxuryGoodsActivity(Context context);

    @RouterPath("view.activity.CommentOrderActivity")
    @Login(leadLogin = true)
    void startCommentOrderActivity(Context context, @Extra("goodsOrderId") String goodsOrderId, @Extra("goodsImage") String goodsImage);

    @RouterPath("view.activity.MemberDetailActivity")
    void startMemberDetailActivity(Context context, @Extra("uid") String uid);

    @RouterPath("view.activity.MemberDetailActivity")
    void startMemberDetailActivity(Context context, @Extra("uid") String uid, @Extra("unlockDateNum")  int unlockDateNum);

    @RouterPath("view.activity.ImageGalleryActivity")
    void startImageGalleryActivity(Context context, @SerializableExtra("urls") ArrayList<String> imgUrls, @Extra("position") int position);

    @RouterPath("view.activity.BusinessQualificationActivity")
    void startBusinessQualificationActivity(Context context, @Extra("url") String url);

    @Login(leadLogin = true)
    @RouterPath("view.activity.GiftRedemptionActivity")
    void startGiftRedemptionActivity(Context context);

    @RouterPath("view.activity.CommentListActivity")
    void startCommentListActivity(Context context, @Extra("goodsId") String id);

    @RouterPath("view.activity.BagListActivity")
    @Login(leadLogin = true)
    void startBagListActivity(Context context);

    @RouterPath("view.activity.BagCreateOrEditActivity")
    void startBagCreateOrEditActivity(Context context, @Extra("type") int type, @Extra("liveBagId") String liveBagId, @Extra("bagName") String bagName);

    @RouterPath("view.activity.AddGoods2BagActivity")
    void startAddGoods2BagActivity(Context context, @Extra("modelId") String modelId);

    @RouterPath("view.activity.LiveAddBagGoodsActivity")
    void startLiveAddBagGoodsActivity(Context context, @Extra("liveBasketId") String liveBasketId);

    @RouterPath("view.activity.AddBagGoodsActivity")
    void startAddBagGoodsActivity(Context context, @Extra("liveBagId") String liveBagId, @Extra("source") int source);

    @RouterPath("view.activity.AnchorLiveGoodsListActivity")
    void  startAnchorLiveGoodsListActivity(Context context,@Extra("liveBasketId") String liveBasketId);

    @RouterPath("view.activity.UserLiveGoodsListActivity")
    void startUserLiveGoodsListActivity(Context context,@Extra("liveBasketId") String liveBasketId,@Extra("liveId") String liveId);

    @RouterPath("view.activity.SkillActivity")
    void startSkillActivity(Context context);

    @RouterPath("view.activity.MergePayActivity")
    @Login(leadLogin = true)
    @RealName(leadRealName = true,leadRealNameTip = "组合支付需要实名认证",canShowLeadTip = true)
    void startMergePayActivity(Context context,@Extra("orderId") String orderId,@Extra("amount") float money,@Extra("payType") int payType );

    @RouterPath("view.activity.MergePayActivity")
    @Login(leadLogin = true)
    @RealName
    void startMergePayActivity(Context context,@Extra("orderId") String orderId,@Extra("amount") float money,@Extra("payType") int payType,@Extra("couponId") String couponId );

    @RouterPath("view.activity.SellersEntryActivity")
    void startSellersEntryActivity(Context context);

    @RouterPath("view.activity.SellersEntrySuccessActivity")
    void startSellersEntrySuccessActivity(Context context);

    @RouterPath("view.activity.ShopCategoryActivity")
    void startShopCategoryActivity(Context context,@Extra("sellerId") String sellerId);

    @RouterPath("view.activity.ShopIndexActivity")
    void startShopIndexActivity(Context context,@Extra("sellerId") String sellerId);

    /**
     * Opens the same MyOrderActivity path as startMyOrderActivity, but sends the int under
     * "orderType" instead of "orderPageType", so the target receives a different key.
     */
    @Login(leadLogin = true)
    @RouterPath("view.activity.MyOrderActivity")
    void startSellerOrderActivity(Context context,@Extra("orderType") int orderType);

    /**
     * The amount is sent here as a String, while MergePayActivity receives a float under the same
     * "amount" key.
     */
    @RouterPath("view.activity.PaySuccessActivity")
    void startPaySuccessActivity(Context context,@Extra("amount") String money);

    @RouterPath("view.activity.OrderDetailActivity")
    void startOrderDetailActivity(Context context,@Extra("orderId") String orderId,@Extra("orderGoodsId") String orderGoodsId,@Extra("source") int source);

    /**
     * Adds an int "orderForm" to the three-extra form above.
     */
    @RouterPath("view.activity.OrderDetailActivity")
    void startOrderDetailActivity(Context context,@Extra("orderId") String orderId,@Extra("orderGoodsId") String orderGoodsId,@Extra("source") int source,@Extra("orderForm") int orderForm);

    @RouterPath("view.activity.DeliveryInfoActivity")
    void startDeliveryInfoActivity(Context context,@Extra("orderId") String orderId,@Extra("orderNo") String orderNo);

    @RouterPath("view.activity.WaitForEvaluateActivity")
    void startWaitForEvaluateActivity(Context context);

    /**
     * The request code 9527 is a literal rather than one of the interface constants, and it
     * differs from the 242 used for addresses.
     */
    @ForResult(9527)
    @RouterPath("view.activity.SelectMenuActivity")
    void startSelectMenuActivity(Context context, @Extra("id") String id);
}
