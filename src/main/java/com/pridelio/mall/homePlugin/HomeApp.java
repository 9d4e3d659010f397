/*
 * Application setup for this plugin: init runs the base initialisation, then fetches the
 * "livePlugin" context through RePlugin, and getCommonParams builds user parameters from the
 * current UserManager user.
 */
package com.pridelio.mall.homePlugin;

import android.content.Context;

import com.pridelio.mall.BaseMallApp;
import com.pridelio.mall.http.bean.UserBean;
import com.pridelio.mall.user.UserManager;
import com.qihoo360.replugin.RePlugin;

import java.util.HashMap;
import java.util.Map;

public class HomeApp extends BaseMallApp {
    @Override
    protected void init(boolean isDebug, Context context) {
        super.init(isDebug, context);
        RePlugin.fetchContext("livePlugin");
    }

    @Override
    public Map<String, String> getCommonParams() {
        Map<String, String> params = new HashMap<>();
        UserBean userBean = UserManager.getInstance().get();
        // With no current user, both keys are still put with empty strings, so the map always
        // holds "uid" and "token".
        if (userBean != null) {
            params.put("uid", userBean.getId());
            params.put("token", userBean.getToken());
        } else {
            params.put("uid", "");
            params.put("token", "");
        }
        return params;
    }
}
