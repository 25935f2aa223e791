// Stand-in for TUIKit's PermissionUtils: answers granted or denied from the app's current grants (no prompt is shown).
package com.tencent.qcloud.tuicore.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tuicore.TUILogin;

public class PermissionUtils {
    private final String[] permissions;
    private SimpleCallback callback;

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    private PermissionUtils(String[] permissions) {
        this.permissions = permissions;
    }

    /** Takes permissions or permission groups ("android.permission-group.CAMERA", "...MICROPHONE"). */
    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    public PermissionUtils reason(String reason) {
        return this;
    }

    /**
     * Calls back at once, on the calling thread, before request returns. The library instead
     * answers after the user closes the system permission dialog when any permission is not yet
     * granted.
     */
    public void request() {
        Context context = TUILogin.getAppContext();
        boolean granted = context != null;
        for (String p : permissions) {
            String permission = "android.permission-group.CAMERA".equals(p) ? Manifest.permission.CAMERA
                    : "android.permission-group.MICROPHONE".equals(p) ? Manifest.permission.RECORD_AUDIO : p;
            granted &= context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (callback == null) return;
        if (granted) callback.onGranted();
        else callback.onDenied();
    }
}
