package com.pridelio.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qihoo360.replugin.RePlugin;

/**
 * Opens a screen in whichever plug-in the intent's component names, through the plug-in host.
 */
public class Router {

    private static final Router INSTANCE = new Router();

    public static Router getInstance() {
        return INSTANCE;
    }

    private Router() {
    }

    public void startActivity(Context context, Intent intent) {
        // Outside an Activity there is no task to open the screen in.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        RePlugin.startActivity(context, intent);
    }

    public void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        RePlugin.startActivityForResult(activity, intent, requestCode);
    }
}
