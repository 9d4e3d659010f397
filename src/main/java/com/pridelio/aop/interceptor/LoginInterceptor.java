package com.pridelio.aop.interceptor;

import android.content.Context;

import com.pridelio.mall.user.UserManager;
import com.pridelio.router.Router;

/**
 * Stops @Login methods while no user is logged in.
 */
public class LoginInterceptor extends BaseInterceptor {

    public LoginInterceptor(Context context, Router router) {
        super(context, router);
    }

    @Override
    public boolean intercept() {
        return !UserManager.getInstance().isLogin();
    }
}
