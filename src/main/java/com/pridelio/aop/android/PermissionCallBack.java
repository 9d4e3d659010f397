package com.pridelio.aop.android;

/**
 * The answer of PermissionUtils.checkPermission.
 */
public interface PermissionCallBack {

    /**
     * Every permission asked for is granted.
     */
    void onSuccess();

    /**
     * At least one permission was refused, or there was no screen to ask from.
     */
    void onFail();
}
