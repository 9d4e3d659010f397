/*
 * Intercepts methods annotated with AndroidRuntimePermission and runs them only once the
 * permissions listed in the annotation are granted. doPermission finds a Context from the object
 * the method runs on. checkPermission then hands that Context and a callback to PermissionUtils.
 * Success resumes the intercepted call; failure does nothing, so the method body is skipped.
 */
package com.pridelio.saas.permission.android

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.view.View
import com.pridelio.aop.android.PermissionCallBack
import com.pridelio.aop.android.PermissionUtils
import com.pridelio.aop.annotation.AndroidRuntimePermission
import com.pridelio.base.BasePresenter
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.reflect.MethodSignature

@Aspect
class AndroidPermissionAspect {

    /**
     * Matches the execution of any annotated method in any class, whatever its return type and
     * arguments.
     */
    @Around("execution(@com.pridelio.aop.annotation.AndroidRuntimePermission * *(..))")
    fun doPermission(proceedingJoinPoint: ProceedingJoinPoint) {

        val methodSignature = proceedingJoinPoint.signature as MethodSignature
        val permission = methodSignature.method.getAnnotation(AndroidRuntimePermission::class.java)

        // An Activity is used as the Context itself, a presenter or View gives its context, and
        // either Fragment type gives its host activity.
        val target = proceedingJoinPoint.target
        if (target is Activity) {
            checkPermission(target, proceedingJoinPoint, permission)
        } else if (target is BasePresenter<*>) {
            checkPermission(target.context, proceedingJoinPoint, permission)
        } else if (target is Fragment) {
            checkPermission(target.getActivity(), proceedingJoinPoint, permission)
        } else if (target is View) {
            checkPermission(target.getContext(), proceedingJoinPoint, permission)
        } else if (target is androidx.fragment.app.Fragment) {
            checkPermission(target.getActivity(), proceedingJoinPoint, permission)
        } else {
            // Any other target, including a static method whose target is null, ends in an
            // exception before the method runs.
            throw RuntimeException("@AndroidRuntimePermission Must be used in Activity or Presenter")
        }
    }

    private fun checkPermission(
            target: Context?, proceedingJoinPoint: ProceedingJoinPoint,
            androidRuntimePermission: AndroidRuntimePermission
    ) {

        // Runs the intercepted method once the permissions are granted
        val back = object : PermissionCallBack {
            override fun onSuccess() {
                // proceed resumes the original call with its original arguments, whenever
                // PermissionUtils reports success.
                proceedingJoinPoint.proceed()
            }

            override fun onFail() {
            }
        }
        // The annotation's value array is spread into the vararg parameter.
        PermissionUtils.getInstance().checkPermission(target, back, *androidRuntimePermission.value)
    }
}
