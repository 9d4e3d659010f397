/*
 * Declares the user module's screen navigation as an interface of bodiless methods, so each
 * routing detail lives in annotations. Each @RouterPath holds a short screen path such as
 * view.LoginActivity, and each @Extra gives the key under which an argument is passed. @Login,
 * @RealName and @ForResult add conditions or a request code to a route. The constant here is
 * shared between the @ForResult tag and whoever reads that result.
 */
package com.pridelio.mall.userPlugin;

import android.content.Context;

import com.pridelio.aop.annotation.Login;
import com.pridelio.aop.annotation.RealName;
import com.pridelio.router.annotation.Extra;
import com.pridelio.router.annotation.ForResult;
import com.pridelio.router.annotation.RouterPath;
import com.pridelio.router.plugin.Plugin;

/**
 * className and packageName hold the same string, which also matches this interface's own package.
 */
@Plugin(value = "userPlugin",
        className = "com.pridelio.mall.userPlugin",
        packageName = "com.pridelio.mall.userPlugin")
public interface UserRouter {

    int CHECK_PAY_PASSWORD = 0xf3;

    @RouterPath("view.LoginActivity")
    void startLoginActivity(Context context);

    @RouterPath("view.MainActivity")
    void startMainActivity(Context context);

    /**
     * Argument names differ from the extra keys: identifying travels as "code" and phoneStr as
     * "phone", so the receiving screen must read those keys.
     */
    @RouterPath("view.LoginSetPassWordActivity")
    void startLoginSetPassWordActivity(Context context, @Extra("code") String identifying, @Extra("phone") String phoneStr);

    @RouterPath("view.ForgetPwdActivity")
    void startForgetPwdActivity(Context context);

    @RouterPath("view.LoginPhoneActivity")
    void startLoginPhoneActivity(Context context);

    @RouterPath("view.BindAndChangePhoneActivity")
    void startLoginBindPhoneActivity(Context context, @Extra("type") int type, @Extra("token") String token);

    @Login(leadLogin = true)
    @RouterPath("view.MessageActivity")
    void startMessageActivity(Context context);

    @Login(leadLogin = true)
    @RouterPath("view.WalletActivity")
    void startWalletActivity(Context context);

    @Login(leadLogin = true)
    @RouterPath("view.WalletAuthenticationActivity")
    void startWalletAuthenticationActivity(Context context);

    @Login(leadLogin = true)
    @RouterPath("view.WalletMineTicketActivity")
    void startWalletMineTicketActivity(Context context);

    @Login(leadLogin = true)
    @RouterPath("view.XcxCodeActivity")
    void startXcxCodeActivity(Context context);

    @Login(leadLogin = true)
    @RouterPath("view.ShareXcxActivity")
    void startShareXcxActivity(Context context);


    @Login(leadLogin = true)
    @RouterPath("view.ShareXcxCodeActivity")
    void startShareXcxCodeActivity(Context context);

    @RouterPath("view.SettingActivity")
    void startSettingActivity(Context context);

    @RouterPath("view.AboutActivity")
    void startAboutActivity(Context context);

    @Login(leadLogin = true)
    @RealName(leadRealName = true)
    @RouterPath("view.ForgetPayPwdActivity")
    void startForgetPayPwdActivity(Context context);

    @Login(leadLogin = true)
    @RouterPath("view.WalletWithdrawRecordActivity")
    void startWalletWithdrawRecordActivity(Context context);

    @Login(leadLogin = true)
    @RouterPath("view.MiliDetailActivity")
    void startMiliDetailActivity(Context context);

    @Login(leadLogin = true)
    @RouterPath("view.PersonalInfoActivity")
    void startPersonalInfoActivity(Context context);

    @Login(leadLogin = true)
    @ForResult(CHECK_PAY_PASSWORD)
    @RouterPath("view.CheckPayPwdActivity")
    void startCheckPayPwdActivity(Context context);

    @Login(leadLogin = true)
    @RouterPath("view.WalletIncomeRecordActivity")
    void startWalletIncomeRecordActivity(Context context);

    @Login(leadLogin = true)
    @RouterPath("view.WalletTransFlowActivity")
    void startWalletTransFlowActivity(Context context);

    @Login(leadLogin = true)
    @RouterPath("view.BindAndChangePhoneActivity")
    void startBindAndChangePhoneActivity(Context context);

    @Login(leadLogin = true)
    @RouterPath("view.FeedbackActivity")
    void startFeedbackActivity(Context context);

    /**
     * logId is the only extra on a login-tagged route.
     */
    @Login(leadLogin = true)
    @RouterPath("view.BalanceFlowDetailActivity")
    void startBalanceFlowDetailActivity(Context context, @Extra("logId") String logId);

}
