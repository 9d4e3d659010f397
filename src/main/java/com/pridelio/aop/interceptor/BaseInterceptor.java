package com.pridelio.aop.interceptor;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.pridelio.aop.annotation.Login;
import com.pridelio.aop.annotation.MiFlour;
import com.pridelio.aop.annotation.RealName;
import com.pridelio.base.toast.ToastManager;
import com.pridelio.router.Router;

import java.lang.annotation.Annotation;

/**
 * What the aspects and the router do when a check fails: open a lead screen or show a toast.
 */
public abstract class BaseInterceptor {

    protected final Context context;
    protected final Router router;

    public BaseInterceptor(Context context, Router router) {
        this.context = context;
        this.router = router;
    }

    /**
     * True when the check fails and the guarded method must not run.
     */
    public abstract boolean intercept();

    /**
     * Whether the annotation asks to open a lead screen instead of showing a toast.
     */
    public <T extends Annotation> boolean startNewActivity(T annotation) {
        if (annotation instanceof Login) {
            return ((Login) annotation).leadLogin();
        } else if (annotation instanceof RealName) {
            return ((RealName) annotation).leadRealName();
        } else if (annotation instanceof MiFlour) {
            return ((MiFlour) annotation).leadUpgradeMiFlour();
        }
        return false;
    }

    public <T extends Annotation> void startActivityPre(Context context, Intent intent, T annotation) {
        router.startActivity(context, intent);
    }

    public <T extends Annotation> void showInfo(Context context, T annotation) {
        String message;
        if (annotation instanceof RealName) {
            RealName realName = (RealName) annotation;
            message = realName.canShowLeadTip() && !TextUtils.isEmpty(realName.leadRealNameTip())
                    ? realName.leadRealNameTip() : "请先实名认证";
        } else if (annotation instanceof MiFlour) {
            message = "请先开通米粉身份";
        } else {
            message = "请先登录";
        }
        ToastManager.getInstance().showErrorToast(context, message, Toast.LENGTH_SHORT);
    }
}
