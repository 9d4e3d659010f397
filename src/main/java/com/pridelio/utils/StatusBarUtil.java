/*
 * Switches the status bar icons between light and dark by setting or clearing one flag on the
 * window's decor view. Both public methods go through one helper that changes only that bit.
 */
package com.pridelio.utils;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Status bar icons: light (white, over a coloured background) or dark (over a white one).
 */
public class StatusBarUtil {
    public static void setStatusBarLightMode(Window window) {
        setDarkIcons(window, false);
    }

    public static void StatusBarDarkMode(Window window) {
        setDarkIcons(window, true);
    }

    private static void setDarkIcons(Window window, boolean dark) {
        // Does nothing for a null window or below API 23 (M), where the light-status-bar flag does
        // not exist.
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = window.getDecorView();
        // Starts from the current flags so that other system UI bits survive the change.
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
