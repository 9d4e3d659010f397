/*
 * Stand-in for RePlugin, the plug-in host that loads the other plug-in apks at run time. It is
 * not available here; the plug-ins share this process, so their screens open as ordinary
 * activities and their classes load from this class loader.
 */
package com.qihoo360.replugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RePlugin {

    private static final Set<String> LOADED = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Marks the plug-in as loaded. There is no separate plug-in context here, so this returns null.
     */
    public static Context fetchContext(String pluginName) {
        LOADED.add(pluginName);
        return null;
    }

    /**
     * Whether fetchContext loaded this plug-in.
     */
    public static boolean isPluginRunning(String pluginName) {
        return LOADED.contains(pluginName);
    }

    public static boolean startActivity(Context context, Intent intent) {
        context.startActivity(intent);
        return true;
    }

    public static boolean startActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
        return true;
    }

    public static ClassLoader fetchClassLoader(String pluginName) {
        return RePlugin.class.getClassLoader();
    }
}
