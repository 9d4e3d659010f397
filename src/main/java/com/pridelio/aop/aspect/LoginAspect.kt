/*
 * Gates methods annotated with @Login behind a LoginInterceptor. The around advice derives a
 * Context from the object that owns the intercepted method and passes it to checkPermission.
 * checkPermission builds a fresh interceptor for each call and either proceeds with the original
 * method, starts an explicit-component activity, or shows the interceptor's info.
 */
package com.pridelio.aop.aspect

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.pridelio.aop.annotation.Login
import com.pridelio.aop.interceptor.LoginInterceptor
import com.pridelio.base.BasePresenter
import com.pridelio.router.Router
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.reflect.MethodSignature

@Aspect
class LoginAspect {

    @Around("execution(@com.pridelio.aop.annotation.Login * *(..))")
    fun doPermission(proceedingJoinPoint: ProceedingJoinPoint) {

        // The pointcut matches only method executions, so this cast holds and the lookup reads the
        // intercepted method's own @Login.
        val signature: MethodSignature = proceedingJoinPoint.signature as MethodSignature
        val permission = signature.getMethod().getAnnotation<Login>(Login::class.java)

        // Targets are checked in the order Activity, presenter, fragment, view; a null target, as
        // for a static method, falls through to the exception.
        val target = proceedingJoinPoint.target
        if (target is Activity) {
            checkPermission(target, proceedingJoinPoint, permission)
        } else if (target is BasePresenter<*>) {

            checkPermission(target.context, proceedingJoinPoint, permission)
        } else if (target is Fragment) {
            // The cast throws if the fragment has no attached activity.
            checkPermission(target.activity as Context, proceedingJoinPoint, permission)
        } else if (target is View) {

            checkPermission(target.context, proceedingJoinPoint, permission)
        } else {

            if (target is Fragment) {

                checkPermission(target.activity as Context, proceedingJoinPoint, permission)
            } else {

                throw RuntimeException("@Login Must be used in Activity or Presenter Fragment")
            }
        }
    }

    private fun checkPermission(
        target: Context, proceedingJoinPoint: ProceedingJoinPoint,
        login: Login
    ) {

        val loginInterceptor =
            LoginInterceptor(
                target,
                Router.getInstance()
            )

        // Only a false result from intercept() runs the method; this advice returns Unit, so the
        // method's own return value is dropped.
        if (!loginInterceptor.intercept()) {
            proceedingJoinPoint.proceed()
        } else {
            if (loginInterceptor.startNewActivity(login)) {
                val intent = Intent()
                val packageName = "com.pridelio.mall.userPlugin"
                val path = "view.LoginActivity"
                val componentName = ComponentName(packageName, "$packageName.$path")
                intent.component = componentName
                loginInterceptor.startActivityPre(target, intent, login)
            } else {

                loginInterceptor.showInfo(target, login)
            }
        }
    }
}
