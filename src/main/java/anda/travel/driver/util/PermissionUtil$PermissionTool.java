/*
 * Drives a runtime permission request for an activity in up to three steps. First,
 * requestPermissions finds the permissions not yet granted and, after the user taps a notice
 * dialog, asks the system for them. If the system request is refused, a second notice dialog sends
 * the user to this app's settings page. On return, onActivityResult rechecks the saved list and
 * reports either success or the permissions still denied. The activity must forward its
 * onRequestPermissionsResult and onActivityResult calls here.
 */
package anda.travel.driver.util;

import anda.travel.driver.widget.dialog.PermissionNoticeDialog;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil$PermissionTool {
    private PermissionUtil$PermissionListener listener;
    /**
     * Set by requestPermissions and read again by onActivityResult after the settings page
     * returns.
     */
    String[] deniedPermissions;

    PermissionUtil$PermissionTool(PermissionUtil$PermissionListener listener) {
        this.listener = listener;
    }

    public void requestPermissions(final Activity activity, String... permissions) {
        // 首先筛选出所有未授权的权限
        List<String> deniedList = new ArrayList<>();
        // A permission is kept only if checkSelfPermission reports it as denied.
        for (String permission : permissions) {
            if (PermissionUtil.isPermissionDenied(activity, permission)) {
                deniedList.add(permission);
            }
        }
        // 如果存在没有授权的权限，则进行权限申请
        if (deniedList.size() > 0) {
            deniedPermissions = new String[deniedList.size()];
            deniedList.toArray(deniedPermissions);

            new PermissionNoticeDialog(activity, new PermissionNoticeDialog.ClickListener() {
                @Override
                public void onClick() {
                    ActivityCompat.requestPermissions(activity, deniedPermissions,
                            PermissionUtil.REQUEST_PERMISSIONS_CODE);
                }
            }).show();

        } else {
            // Nothing needs to be asked for, so the listener hears success at once and no dialog
            // is shown.
            listener.onPermissionsGranted();
        }
    }

    /**
     * Handles only the request code sent by requestPermissions; permissions and grantResults share
     * their indices.
     */
    public void onRequestPermissionsResult(final Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PermissionUtil.REQUEST_PERMISSIONS_CODE) {
            List<String> denied = new ArrayList<>();
            boolean allGranted = true;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                    allGranted = false;
                }
            }
            // On a partial refusal, the listener hears nothing here. The answer comes from
            // onActivityResult once the settings page opened from the dialog closes.
            if (allGranted) {
                listener.onPermissionsGranted();
            } else {

                new PermissionNoticeDialog(activity, new PermissionNoticeDialog.ClickListener() {
                    @Override
                    public void onClick() {
                        openAppSettings(activity);
                    }
                }).show();


            }
        }
    }

    private void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a "package:" URI with this app's package name, so the settings screen opens on
        // this app's detail page.
        Uri uri = Uri.parse(PermissionUtil.PACKAGE_SCHEME + activity.getPackageName());
        intent.setData(uri);
        // 1027：打开应用设置页面的请求码
        activity.startActivityForResult(intent, PermissionUtil.REQUEST_SETTINGS_CODE);
    }

    /**
     * Rechecks each saved permission against the current grant state, since the user may have
     * changed it on the settings page.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode) {
        List<String> deniedList = new ArrayList<>();
        if (requestCode == PermissionUtil.REQUEST_SETTINGS_CODE) {

            for (int i = 0; i < deniedPermissions.length; i++) {
                if (PermissionUtil.isPermissionDenied(activity, deniedPermissions[i])) {
                    deniedList.add(deniedPermissions[i]);
                }
            }

        }
        if (deniedList.size() > 0) {
            String[] deniedPermissions = new String[deniedList.size()];
            deniedList.toArray(deniedPermissions);
            listener.onPermissionsDenied(deniedPermissions);
        } else {
            listener.onPermissionsGranted();
        }

    }
}
