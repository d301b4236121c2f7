/*
 * Checks runtime permissions against the application context.
 */
package com.evleza.tools;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * 权限检测
 */
public class PermissionsChecker {
    private final Context mContext;

    public PermissionsChecker(Context context) {
        // Holding the application context keeps this checker from retaining an activity.
        mContext = context.getApplicationContext();
    }

    /**
     * 有任何一个权限未授予时返回true
     */
    public boolean lacksPermissions(String... permissions) {
        // An empty argument list skips the loop and returns false. The first denied permission
        // returns true at once.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }
}
