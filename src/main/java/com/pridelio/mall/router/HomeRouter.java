/*
 * Declares two ways to open the home plugin's MainActivity path: a plain form, and one that sends
 * an int under the "index" extra.
 */
package com.pridelio.mall.router;

import android.content.Context;

import com.pridelio.router.annotation.Extra;
import com.pridelio.router.annotation.RouterPath;
import com.pridelio.router.plugin.Plugin;

@Plugin(value = "homePlugin", packageName = "com.pridelio.mall.homePlugin", className = "com.pridelio.mall.homePlugin")
public interface HomeRouter {

    @RouterPath("MainActivity")
    void startMainActivity(Context context);

    @RouterPath("MainActivity")
    void startMainActivity(Context context,@Extra("index") int index);
}
