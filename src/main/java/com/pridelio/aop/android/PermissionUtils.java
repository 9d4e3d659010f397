/*
 * Checks runtime permissions and, when some are missing, asks for them through a headless
 * PermissionFragment, then reports the result to a PermissionCallBack. checkPermission keeps only
 * the permissions not yet granted. If none are missing it answers onSuccess at once; if the
 * context is not a FragmentActivity it answers onFail. Otherwise the fragment gets the list and
 * the callback before it is committed, and its onCreate starts the request.
 */
package com.pridelio.aop.android;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for Android runtime permissions and reports the outcome to a PermissionCallBack.
 */
public class PermissionUtils {

    private static final PermissionUtils INSTANCE = new PermissionUtils();
    /**
     * Tags the fragment's request, so onRequestPermissionsResult ignores results carrying any
     * other code.
     */
    private static final int REQUEST_CODE = 0x5a;
    private static final String TAG = "PermissionUtils";

    public static PermissionUtils getInstance() {
        return INSTANCE;
    }

    private PermissionUtils() {
    }

    public void checkPermission(Context context, PermissionCallBack callBack, String... permissions) {
        if (context == null) {
            callBack.onFail();
            return;
        }
        List<String> missing = new ArrayList<>();
        // An empty permissions list leaves missing empty, so the call answers onSuccess at once.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callBack.onSuccess();
        } else if (context instanceof FragmentActivity) {
            // A headless fragment asks, so the answer comes back without the activity's help.
            PermissionFragment fragment = new PermissionFragment();
            // Both fields must be set before the commit below, because the fragment's onCreate
            // reads them to decide whether to ask or to remove itself.
            fragment.permissions = missing.toArray(new String[0]);
            fragment.callBack = callBack;
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(fragment, TAG).commitNow();
        } else {
            callBack.onFail();
        }
    }

    public static class PermissionFragment extends Fragment {

        private String[] permissions;
        private PermissionCallBack callBack;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callBack == null) {
                // Recreated by the system after the request was made: nobody waits for the answer.
                remove();
            } else {
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // An empty grantResults counts as refused; otherwise a single refused entry makes the
            // whole request fail.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            PermissionCallBack back = callBack;
            // Clearing the field before the removal keeps any later result for this fragment from
            // reaching the callback a second time.
            callBack = null;
            remove();
            if (back == null) {
                return;
            }
            if (granted) {
                back.onSuccess();
            } else {
                back.onFail();
            }
        }

        private void remove() {
            // A detached fragment has no manager; commitAllowingStateLoss lets the removal go
            // through even after the activity has saved its state.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
