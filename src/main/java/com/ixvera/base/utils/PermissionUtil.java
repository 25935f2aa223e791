/*
 * Checks which requested permissions are not yet granted, and when some are missing registers a
 * one-shot request with the activity's result registry and launches it. The callback then learns
 * whether every missing one was granted. The shared instance keeps a counter so that each
 * registration key is distinct.
 */
package com.ixvera.base.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Asks for permissions the app lacks and tells the callback whether all of them are granted. */
public class PermissionUtil {
    private static PermissionUtil instance;
    /**
     * Grows with each launched request, so no two registrations share a key.
     */
    private int requestCount;

    public interface IPermissionsCallBck {
        void premissionsCallback(boolean success);
    }

    public static PermissionUtil getInstance() {
        if (instance == null) {
            instance = new PermissionUtil();
        }
        return instance;
    }

    public void requestPermission(Activity activity, IPermissionsCallBck callBack, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // If nothing is missing, the callback gets true at once. If permissions are missing but
        // the activity has no result registry, it gets false without asking.
        if (missing.isEmpty() || !(activity instanceof ComponentActivity)) {
            callBack.premissionsCallback(missing.isEmpty());
            return;
        }
        // A one-element array lets the result lambda reach its own launcher and unregister it
        // after the single answer.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "PermissionUtil#" + (requestCount++), new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    // An empty result counts as refused.
                    callBack.premissionsCallback(!result.isEmpty() && !result.containsValue(false));
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }
}
