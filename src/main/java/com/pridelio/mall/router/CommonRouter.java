/*
 * Router interface for the commonPlugin plug-in: startWebActivity through RouterClient.get opens
 * com.pridelio.mall.commonPlugin.view.WebActivity, with url and title as String extras.
 */
package com.pridelio.mall.router;

import android.content.Context;

import com.pridelio.router.annotation.Extra;
import com.pridelio.router.annotation.RouterPath;
import com.pridelio.router.plugin.Plugin;

@Plugin(value = "commonPlugin", packageName = "com.pridelio.mall.commonPlugin", className = "com.pridelio.mall.commonPlugin")
public interface CommonRouter {

    @RouterPath("view.WebActivity")
    void startWebActivity(Context context, @Extra("url") String url, @Extra("title") String title);
}
