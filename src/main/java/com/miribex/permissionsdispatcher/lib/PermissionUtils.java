package com.miribex.permissionsdispatcher.lib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public class PermissionUtils {

    public static int getTargetSdkVersion(Context context) {
        // This is the target SDK from the app's manifest, not the device's version.
        return context.getApplicationInfo().targetSdkVersion;
    }

    /**
     * True when every permission is granted.
     */
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        // An empty list gives true.
        for (String permission : permissions) {
            // Checking against this process's pid and uid works on every API level, not only from
            // 23 up.
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the system asks for a rationale for any of the permissions (API 23 and up).
     */
    @SuppressLint("NewApi")
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        // An empty list gives false. Call this only on API 23 and up, where the Activity method
        // exists.
        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when every result is granted; an empty result (a cancelled request) is not.
     */
    public static boolean verifyPermissions(int... grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
