/*
 * One shared instance shows error and success toasts the same way. A null context, or a null or
 * empty message, shows nothing.
 */
package com.pridelio.base.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Error and success toasts; duration 0 is short, any other value long.
 */
public class ToastManager {
    public static final ToastManager instance = new ToastManager();

    public static ToastManager getInstance() {
        return instance;
    }

    public void showErrorToast(Context context, String msg, int duration) {
        show(context, msg, duration);
    }

    public void showRightToast(Context context, String msg, int duration) {
        show(context, msg, duration);
    }

    private void show(Context context, String msg, int duration) {
        if (context == null || msg == null || msg.isEmpty()) {
            return;
        }
        // The application context keeps the toast from holding on to an activity.
        Toast.makeText(context.getApplicationContext(), msg, duration == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }
}
