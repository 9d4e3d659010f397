package com.pridelio.aop.interceptor;

import android.content.Context;

import com.pridelio.mall.http.bean.UserBean;
import com.pridelio.mall.user.UserManager;
import com.pridelio.router.Router;

/**
 * Stops @RealName and @MiFlour methods unless the user's real-name state is 1 (verified).
 */
public class RealNameInterceptor extends BaseInterceptor {

    public RealNameInterceptor(Context context, Router router) {
        super(context, router);
    }

    @Override
    public boolean intercept() {
        UserBean user = UserManager.getInstance().get();
        return user == null || !Integer.valueOf(1).equals(user.get("realNameStatus"));
    }
}
