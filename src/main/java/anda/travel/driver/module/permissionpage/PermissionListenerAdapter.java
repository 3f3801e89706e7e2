/*
 * Bridges the permission tool's callbacks to PermissionPageActivity: granted and denied both call
 * startServices, so the page moves on whatever the user chooses.
 */
package anda.travel.driver.module.permissionpage;

import anda.travel.driver.util.PermissionUtil$PermissionListener;

class PermissionListenerAdapter implements PermissionUtil$PermissionListener {

    final PermissionPageActivity activity;

    PermissionListenerAdapter(PermissionPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsGranted() {
        activity.startServices();
    }

    /**
     * The denied permissions are ignored; startup goes ahead without them.
     */
    @Override
    public void onPermissionsDenied(String... permissions) {
        activity.startServices();
    }
}
