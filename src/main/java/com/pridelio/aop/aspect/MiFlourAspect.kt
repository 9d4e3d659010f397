/*
 * Gates methods annotated with @MiFlour behind a RealNameInterceptor. The around advice derives a
 * Context from the object owning the intercepted method, then checkPermission builds a fresh
 * interceptor for each call. It either runs the original method, starts an explicit-component
 * activity, or shows the interceptor's info, and passes the annotation to each interceptor call.
 */
package com.pridelio.aop.aspect

import android.app.Activity
import android.app.Fragment
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import com.pridelio.aop.annotation.MiFlour
import com.pridelio.aop.interceptor.RealNameInterceptor
import com.pridelio.base.BasePresenter
import com.pridelio.router.Router
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.reflect.MethodSignature

@Aspect
class MiFlourAspect {

    @Around("execution(@com.pridelio.aop.annotation.MiFlour * *(..))")
    fun doPermission(proceedingJoinPoint: ProceedingJoinPoint) {

        // The pointcut matches only method executions, so this cast holds and the lookup reads the
        // intercepted method's own @MiFlour.
        val signature: MethodSignature = proceedingJoinPoint.signature as MethodSignature
        val permission = signature.getMethod().getAnnotation<MiFlour>(MiFlour::class.java)

        val target = proceedingJoinPoint.target
        if (target is Activity) {
            checkPermission(target, proceedingJoinPoint, permission)
        } else if (target is BasePresenter<*>) {

            checkPermission(target.context, proceedingJoinPoint, permission)
        } else if (target is Fragment) {
            // This Fragment is the platform android.app.Fragment; androidx fragments are not
            // subclasses of it and are handled in the else branch below.
            checkPermission(target.activity, proceedingJoinPoint, permission)
        } else if (target is View) {

            checkPermission(target.context, proceedingJoinPoint, permission)
        } else {

            if (target is androidx.fragment.app.Fragment) {

                // The !! throws if the androidx fragment is not attached to an activity.
                checkPermission(target.activity!!, proceedingJoinPoint, permission)
            } else {

                throw RuntimeException("@MiFlour Must be used in Activity or Presenter Fragment")
            }
        }
    }

    private fun checkPermission(
        target: Context, proceedingJoinPoint: ProceedingJoinPoint,
        miFlour: MiFlour
    ) {

        val vipInterceptor =
            RealNameInterceptor(
                target,
                Router.getInstance()
            )

        if (!vipInterceptor.intercept()) {
            proceedingJoinPoint.proceed()
        } else {
            // Once interception is active, the annotation decides between launching the activity
            // named by the component below and only showing info.
            if (vipInterceptor.startNewActivity<MiFlour>(miFlour)) {
                val intent = Intent()
                val packageName = "com.pridelio.mall.shopPlugin"
                val path = "view.activity.UpgradePresidentActivity"
                val componentName = ComponentName(packageName, "$packageName.$path")
                intent.component = componentName
                vipInterceptor.startActivityPre<MiFlour>(target, intent, miFlour)
            } else {

                vipInterceptor.showInfo<MiFlour>(target, miFlour)
            }
        }
    }
}
