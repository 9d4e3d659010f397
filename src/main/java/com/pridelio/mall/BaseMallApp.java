package com.pridelio.mall;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.pridelio.http.HttpApi;
import com.pridelio.mall.homePlugin.R;
import com.pridelio.mall.user.UserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The Application base: init sets up the user store and the HTTP layer, whose base URLs come
 * from the settings host_api and host_live.
 */
public class BaseMallApp extends Application {
    private static BaseMallApp instance;

    public static BaseMallApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        init((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0, this);
    }

    protected void init(boolean isDebug, Context context) {
        UserManager.getInstance().init(context);
        Map<String, String> hosts = new HashMap<>();
        hosts.put("API", context.getString(R.string.host_api));
        hosts.put("LIVE", context.getString(R.string.host_live));
        HttpApi.init(this, hosts);
    }

    /**
     * The params every request carries; none here.
     */
    public Map<String, String> getCommonParams() {
        return new HashMap<>();
    }
}
