/*
 * Router interface for the storePlugin plug-in, used through RouterClient.get; each of its three
 * routes takes only a Context and carries @Login(leadLogin = true), so RouterClient runs the login
 * check before opening the screen.
 */
package com.pridelio.store.router;

import android.content.Context;

import com.pridelio.aop.annotation.Login;
import com.pridelio.router.annotation.RouterPath;
import com.pridelio.router.plugin.Plugin;

@Plugin(value = "storePlugin", packageName = "com.pridelio.store.storePlugin", className = "com.pridelio.store.storePlugin")
public interface StoreRouter {

    @Login(leadLogin = true)
    @RouterPath("view.MyCodeActivity")
    void startMyCodeActivity(Context context);

    @Login(leadLogin = true)
    @RouterPath("view.ShopInfoSubmitActivity")
    void startShopInfoSubmitActivity(Context context);

    @Login(leadLogin = true)
    @RouterPath("view.MyShopActivity")
    void startMyShopActivity(Context context);
}
