/*
 * Gates methods annotated with @RealName behind a RealNameInterceptor. The around advice takes a
 * Context from the object owning the intercepted method and passes it to checkPermission, which
 * creates a new interceptor for each call. If intercept() is false the method runs; otherwise the
 * annotation decides between starting an explicit-component activity and showing the interceptor's
 * info.
 */
package com.pridelio.aop.aspect

import android.app.Activity
import android.app.Fragment
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import com.pridelio.aop.annotation.RealName
import com.pridelio.aop.interceptor.RealNameInterceptor
import com.pridelio.base.BasePresenter
import com.pridelio.router.Router
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.reflect.MethodSignature

@Aspect
class RealNameAspect {

    @Around("execution(@com.pridelio.aop.annotation.RealName * *(..))")
    fun doPermission(proceedingJoinPoint: ProceedingJoinPoint) {

        val signature: MethodSignature = proceedingJoinPoint.signature as MethodSignature
        val permission = signature.getMethod().getAnnotation<RealName>(RealName::class.java)

        val target = proceedingJoinPoint.target
        // Targets are checked in the order Activity, presenter, platform fragment, view, then
        // androidx fragment; anything else, including a null target, throws.
        if (target is Activity) {
            checkPermission(target, proceedingJoinPoint, permission)
        } else if (target is BasePresenter<*>) {

            checkPermission(target.context, proceedingJoinPoint, permission)
        } else if (target is Fragment) {
            checkPermission(target.activity, proceedingJoinPoint, permission)
        } else if (target is View) {

            checkPermission(target.context, proceedingJoinPoint, permission)
        } else {

            if (target is androidx.fragment.app.Fragment) {

                // The !! throws if the fragment is not attached to an activity.
                checkPermission(target.activity!!, proceedingJoinPoint, permission)
            } else {

                throw RuntimeException("@RealName Must be used in Activity or Presenter Fragment")
            }
        }
    }

    private fun checkPermission(
        target: Context, proceedingJoinPoint: ProceedingJoinPoint,
        realName: RealName
    ) {

        val realNameInterceptor =
            RealNameInterceptor(
                target,
                Router.getInstance()
            )

        if (!realNameInterceptor.intercept()) {
            // The result of proceed() is discarded because this advice returns Unit.
            proceedingJoinPoint.proceed()
        } else {
            if (realNameInterceptor.startNewActivity<RealName>(realName)) {
                val intent = Intent()
                val packageName = "com.pridelio.mall.userPlugin"
                val path = "view.WalletActivity"
                // The class name joins the package and the path with a dot, giving the fully
                // qualified activity name inside that package.
                val componentName = ComponentName(packageName, "$packageName.$path")
                intent.component = componentName
                realNameInterceptor.startActivityPre<RealName>(target, intent, realName)
            } else {

                realNameInterceptor.showInfo<RealName>(target, realName)
            }
        }
    }
}
