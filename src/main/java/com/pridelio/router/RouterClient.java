/*
 * get returns a dynamic proxy for a router interface, cached per interface, and its handler turns
 * each call into a plug-in route. The class name comes from @Plugin.packageName plus @RouterPath.
 * A @Fragment route loads that class through the plug-in's class loader and returns a new
 * instance; other routes build an Intent from the @Extra and @SerializableExtra arguments. A
 * method returning Intent gets it back as is; otherwise the @Login, @RealName and @MiFlour checks
 * run in turn, the first that blocks ends the call, and Router opens the screen.
 */
package com.pridelio.router;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.pridelio.aop.annotation.Login;
import com.pridelio.aop.annotation.MiFlour;
import com.pridelio.aop.annotation.RealName;
import com.pridelio.aop.interceptor.BaseInterceptor;
import com.pridelio.aop.interceptor.LoginInterceptor;
import com.pridelio.aop.interceptor.RealNameInterceptor;
import com.pridelio.router.annotation.Extra;
import com.pridelio.router.annotation.ForResult;
import com.pridelio.router.annotation.Fragment;
import com.pridelio.router.annotation.RouterPath;
import com.pridelio.router.annotation.SerializableExtra;
import com.pridelio.router.plugin.Plugin;
import com.qihoo360.replugin.RePlugin;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Turns a router interface (@Plugin on the type, @RouterPath on each method) into calls that open
 * the screens or create the fragments they name.
 */
public class RouterClient {

    /**
     * One proxy per interface class, kept for the life of the process.
     */
    private static final Map<Class<?>, Object> ROUTERS = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> routerInterface) {
        // Two first calls at the same moment may each build a proxy; both route the same way, and
        // the map keeps the later one.
        Object router = ROUTERS.get(routerInterface);
        if (router == null) {
            router = Proxy.newProxyInstance(routerInterface.getClassLoader(),
                    new Class<?>[]{routerInterface}, new RouteHandler(routerInterface));
            ROUTERS.put(routerInterface, router);
        }
        return (T) router;
    }

    private static class RouteHandler implements InvocationHandler {

        private final Class<?> routerInterface;

        RouteHandler(Class<?> routerInterface) {
            this.routerInterface = routerInterface;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Object methods are answered here instead of routed: equals compares identity,
            // hashCode is the identity hash, and toString names the interface.
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return routerInterface.getName() + " router";
                }
            }
            Plugin plugin = routerInterface.getAnnotation(Plugin.class);
            RouterPath path = method.getAnnotation(RouterPath.class);
            // Both annotations are required; a missing one fails when the method is called, not
            // when the proxy is built.
            if (plugin == null || path == null) {
                throw new IllegalStateException(
                        method + " needs @Plugin on its interface and @RouterPath");
            }
            // Example: packageName "com.pridelio.mall.commonPlugin" and path "view.WebActivity"
            // give com.pridelio.mall.commonPlugin.view.WebActivity.
            String className = plugin.packageName() + "." + path.value();

            if (method.isAnnotationPresent(Fragment.class)) {
                // Fragment routes need a no-argument constructor; their arguments and the login
                // checks are skipped.
                return RePlugin.fetchClassLoader(plugin.value()).loadClass(className).getDeclaredConstructor().newInstance();
            }

            Intent intent = new Intent();
            intent.setComponent(new ComponentName(plugin.packageName(), className));
            // Stays null if no parameter is a Context, and the checks and Router then get null.
            Context context = null;
            Class<?>[] types = method.getParameterTypes();
            Annotation[][] annotations = method.getParameterAnnotations();
            for (int i = 0; i < types.length; i++) {
                // The first Context-typed parameter is used, wherever it stands.
                if (context == null && Context.class.isAssignableFrom(types[i])) {
                    context = (Context) args[i];
                }
                for (Annotation annotation : annotations[i]) {
                    if (annotation instanceof Extra) {
                        // Null arguments add no extra; types putExtra does not handle throw there.
                        putExtra(intent, ((Extra) annotation).value(), args[i]);
                    } else if (annotation instanceof SerializableExtra && args[i] != null) {
                        intent.putExtra(((SerializableExtra) annotation).value(), (Serializable) args[i]);
                    }
                }
            }
            // Intent-returning methods only build the intent: no check runs and nothing is opened.
            if (method.getReturnType() == Intent.class) {
                return intent;
            }

            // The same checks, in the same order, that the aspects run on annotated methods.
            Router router = Router.getInstance();
            // Each check ends the call when it blocks, so a method with both @Login and @RealName
            // shows only the login lead and never reaches the real-name check.
            Login login = method.getAnnotation(Login.class);
            if (login != null && blocked(new LoginInterceptor(context, router), context, login,
                    "com.pridelio.mall.userPlugin", "view.LoginActivity")) {
                return null;
            }
            RealName realName = method.getAnnotation(RealName.class);
            if (realName != null && blocked(new RealNameInterceptor(context, router), context, realName,
                    "com.pridelio.mall.userPlugin", "view.WalletActivity")) {
                return null;
            }
            MiFlour miFlour = method.getAnnotation(MiFlour.class);
            if (miFlour != null && blocked(new RealNameInterceptor(context, router), context, miFlour,
                    "com.pridelio.mall.shopPlugin", "view.activity.UpgradePresidentActivity")) {
                return null;
            }

            ForResult forResult = method.getAnnotation(ForResult.class);
            // Without an Activity context a @ForResult route falls back to a plain start and its
            // request code goes unused.
            if (forResult != null && context instanceof Activity) {
                router.startActivityForResult((Activity) context, intent, forResult.value());
            } else {
                // Router adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
                router.startActivity(context, intent);
            }
            return null;
        }
    }

    /**
     * When the interceptor stops the route, opens its lead screen or shows its toast and returns
     * true.
     */
    private static <T extends Annotation> boolean blocked(BaseInterceptor interceptor, Context context,
                                                          T annotation, String packageName, String path) {
        // When the interceptor does not intercept, the route goes on.
        if (!interceptor.intercept()) {
            return false;
        }
        // The interceptor decides from the annotation between leading to a screen and only showing
        // a message.
        if (interceptor.startNewActivity(annotation)) {
            Intent intent = new Intent();
            // Example: for the login check this gives
            // com.pridelio.mall.userPlugin.view.LoginActivity.
            intent.setComponent(new ComponentName(packageName, packageName + "." + path));
            // The interceptor opens the lead intent itself with the given context and annotation.
            interceptor.startActivityPre(context, intent, annotation);
        } else {
            interceptor.showInfo(context, annotation);
        }
        return true;
    }

    private static void putExtra(Intent intent, String key, Object value) {
        // A null value adds no extra, so the target finds the key missing and reads its default.
        if (value == null) {
            return;
        }
        if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Integer) {
            intent.putExtra(key, (int) (Integer) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (boolean) (Boolean) value);
        } else if (value instanceof Float) {
            intent.putExtra(key, (float) (Float) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (long) (Long) value);
        } else if (value instanceof Double) {
            intent.putExtra(key, (double) (Double) value);
        } else {
            // Any other type, such as a Parcelable, Short or Character, fails the route;
            // Serializable values need @SerializableExtra.
            throw new IllegalArgumentException(
                    "Unsupported @Extra type for \"" + key + "\": " + value.getClass());
        }
    }
}
