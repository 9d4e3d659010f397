/*
 * Declares, for the live plugin, one bodiless method per target screen, each driven only by its
 * annotations. @Plugin names the plugin and its package, @RouterPath gives each target's path, and
 * each @Extra names the key an argument is sent under, so a call's arguments reach the target as
 * keyed extras. Several methods also carry @Login(leadLogin = true). Overloads that share a path
 * differ only in which extras they add.
 */
package com.pridelio.mall.liverouter;

import android.content.Context;
import android.content.Intent;

import com.pridelio.aop.annotation.Login;
import com.pridelio.router.annotation.Extra;
import com.pridelio.router.annotation.RouterPath;
import com.pridelio.router.plugin.Plugin;

@Plugin(value = "livePlugin", packageName = "com.pridelio.mall.livePlugin", className = "com.pridelio.mall.livePlugin")
public interface ILiveRouter {

    @RouterPath("live.view.activity.LiveRoomSearchActivity")
    void startLiveRoomSearchActivity(Context context);

    /**
     * The key here is lower-case "liveid", while other live methods use "liveId"; keys are sent
     * exactly as written, so changing the case changes which extra the target can read.
     */
    @RouterPath("watch.view.WatchLiveActivity")
    void startWatchLiveActivity(Context context, @Extra("liveid") String liveid, @Extra("appPullUrl") String appPullUrl);

    @RouterPath("live.view.activity.LiveMainActivity")
    void startLiveMainActivity(Context context, @Extra("position") int position);

    @RouterPath("live.view.activity.LiveAttentionListActivity")
    @Login(leadLogin = true)
    void startLiveAttentionListActivity(Context context, @Extra("type") int type);

    /**
     * Shares its path with the next overload; this form sends no "applyType" extra at all.
     */
    @RouterPath("live.view.activity.IdentityAuthenStateActivity")
    void startIdentityAuthenStateActivity(Context context);

    @RouterPath("live.view.activity.IdentityAuthenStateActivity")
    void startIdentityAuthenStateActivity(Context context, @Extra("applyType") int type);

    @RouterPath("live.view.activity.LiveAddFieldControlActivity")
    @Login(leadLogin = true)
    void startLiveAddFieldControlActivity(Context context);

    @RouterPath("live.view.activity.UploadIdentityActivity")
    void startUploadIdentityActivity(Context context);

    /**
     * As with the identity-state pair, the form taking a type adds only the "applyType" key to the
     * same path.
     */
    @RouterPath("live.view.activity.UploadIdentityActivity")
    void startUploadIdentityActivity(Context context, @Extra("applyType") int type);

    @RouterPath("live.view.activity.LiveNoStartActivity")
    void startLiveNoStartActivity(Context context, @Extra("state") int state, @Extra("liveId") String liveId);

    @RouterPath("live.view.activity.LiveFieldControlsActivity")
    @Login(leadLogin = true)
    void startLiveFieldControlsActivity(Context context);

    /**
     * The only method in this interface declared to return an Intent; every other one returns
     * void.
     */
    @RouterPath("radiolive.view.StartLiveActivity")
    Intent startStartLiveActivity(Context context);

    @RouterPath("gift.page.view.GiftRankingListActivity")
    void startGiftRankingListActivity(Context context, @Extra("liveId") String liveId);

    @RouterPath("gift.page.view.MyDiamondActivity")
    void startMyDiamondActivity(Context context);

    @RouterPath("watch.view.LiveAddHostLabelActivity")
    void startLiveAddHostLabelActivity(Context context, @Extra("userid") String userid);

    @RouterPath("live.view.activity.BringGoodsIncomeActivity")
    void startBringGoodsIncomeActivity(Context context);

    @RouterPath("watch.view.LivePlaybackActivity")
    void startLivePlaybackActivity(Context context, @Extra("id") String id);

    /**
     * The count is passed as a String under "miliCount", not as a number.
     */
    @RouterPath("live.view.activity.LiveGiftActivity")
    void startLiveGiftActivity(Context context, @Extra("liveName") String liveName, @Extra("miliCount") String miliCount, @Extra("liveId") String liveId);

    @Login(leadLogin = true)
    @RouterPath("live.view.activity.LiveBroadcastDataActivity")
    void startLiveBroadcastDataActivity(Context context);

    @Login(leadLogin = true)
    @RouterPath("live.view.activity.LiveAnchorISawActivity")
    void startLiveAnchorISawActivity(Context context);

    @Login(leadLogin = true)
    @RouterPath("radiolive.view.LiveStateHandleActivity")
    void startLiveStateHandleActivity(Context context);

    /**
     * Uses the key "uid" for a user id, whereas startLiveAddHostLabelActivity uses "userid".
     */
    @RouterPath("live.view.activity.LivePersonalHomeActivity")
    void startLivePersonalHomeActivity(Context context, @Extra("uid") String uid);

    @RouterPath("radiolive.view.LiveSelectGoodsActivity")
    void startLiveSelectGoodsActivity(Context context, @Extra("bagId") String bagId);

    @RouterPath("radiolive.view.LiveSelectShoppingBagActivity")
    void startLiveSelectShoppingBagActivity(Context context, @Extra("bagId") String bagId);

    @RouterPath("radiolive.view.RadioLiveOverActivity")
    void startRadioLiveOverActivity(Context context, @Extra("forbiddenMessage") String forbiddenMessage);
}
