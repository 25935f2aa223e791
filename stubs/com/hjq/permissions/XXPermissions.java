// Stand-in for XXPermissions (com.hjq.permissions): checks Android's permission state and asks the user through the activity.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * MANAGE_EXTERNAL_STORAGE is a special permission: it is asked for on its settings page, the
 * others through requestPermissions, and the callback hears the state once the user is back.
 */
public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    /**
     * The real XXPermissions checks, in debug builds, that each requested permission is declared
     * in the manifest, and it fails loudly when one is not; this stub asks without any such check.
     */
    public void request(OnPermissionCallback callback) {
        if (isGranted(context, permissions.toArray(new String[0]))) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            report(context, permissions, callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) return false;
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return Environment.isExternalStorageManager();
            return isGranted(context, "android.permission.READ_EXTERNAL_STORAGE", Permission.WRITE_EXTERNAL_STORAGE);
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Opens the settings page where the user can grant the given permissions by hand. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        activity.startActivity(settingsIntent(activity, permissions));
    }

    static Intent settingsIntent(Context context, List<String> permissions) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && permissions != null
                && permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE)
                && !isGranted(context, Permission.MANAGE_EXTERNAL_STORAGE)) {
            return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }

    static void report(Context context, List<String> asked, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : asked) {
            (isGranted(context, permission) ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) {
            boolean never = false;
            Activity activity = findActivity(context);
            for (String permission : denied) {
                // Denied and no longer worth explaining: the system won't ask again.
                if (activity == null || Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                        || !activity.shouldShowRequestPermissionRationale(permission)) never = true;
            }
            callback.onDenied(denied, never);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A view-less fragment that asks and hears the answer, then removes itself. */
    public static final class RequestFragment extends Fragment {
        private static final int SPECIAL = 1025;
        private static final int NORMAL = 1026;
        List<String> permissions;
        OnPermissionCallback callback;
        private boolean asked;

        @Override
        public void onResume() {
            super.onResume();
            if (asked) return;
            asked = true;
            if (permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE) && !isGranted(getActivity(), Permission.MANAGE_EXTERNAL_STORAGE)) {
                startActivityForResult(settingsIntent(getActivity(), permissions), SPECIAL);
            } else {
                requestNormal();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == SPECIAL) requestNormal();
        }

        private void requestNormal() {
            List<String> normal = new ArrayList<>();
            for (String permission : permissions) {
                if (!Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && !isGranted(getActivity(), permission)) normal.add(permission);
            }
            if (normal.isEmpty()) finish();
            else requestPermissions(normal.toArray(new String[0]), NORMAL);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] asked, int[] results) {
            if (requestCode == NORMAL) finish();
        }

        private void finish() {
            Activity activity = getActivity();
            activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            report(activity, permissions, callback);
        }
    }
}
