/*
 * Holds the request codes and the package URI scheme used by PermissionTool, a helper that checks
 * whether a permission is denied, and a factory for tools. Callers get a tool from createTool,
 * start the request with it, and route their activity result callbacks back to it.
 */
package anda.travel.driver.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * ======================
 * 申请权限
 * ======================
 */

public class PermissionUtil {
    /**
     * Public so that activities can match it when forwarding results; REQUEST_SETTINGS_CODE below
     * marks the return from the settings page.
     */
    public static final int REQUEST_PERMISSIONS_CODE = 1026;
    static final int REQUEST_SETTINGS_CODE = 1027;
    static final String PACKAGE_SCHEME = "package:";

    static boolean isPermissionDenied(Context context, String permission) {
        // True only for PERMISSION_DENIED; a granted permission gives false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * @return tool 返回一个权限工具，进行授权申请
     */
    public static PermissionUtil$PermissionTool createTool(PermissionUtil$PermissionListener listener) {
        return new PermissionUtil$PermissionTool(listener);
    }
}
