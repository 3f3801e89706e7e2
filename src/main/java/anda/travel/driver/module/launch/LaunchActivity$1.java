/*
 * Continues startup once the permission request settles: granted and denied both call
 * initConfigAndSocket, so refusing permissions does not stall the launch screen.
 */
package anda.travel.driver.module.launch;

import anda.travel.driver.util.PermissionUtil$PermissionListener;

class LaunchActivity$1 implements PermissionUtil$PermissionListener {
    final LaunchActivity activity;

    LaunchActivity$1(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsGranted() {
        this.activity.initConfigAndSocket();
    }

    @Override
    public void onPermissionsDenied(String... permissions) {
        this.activity.initConfigAndSocket();
    }
}
