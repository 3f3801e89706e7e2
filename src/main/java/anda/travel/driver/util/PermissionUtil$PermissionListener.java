package anda.travel.driver.util;

/**
 * Receives the outcome of a permission request: either all granted, or the permissions still
 * denied.
 */
public interface PermissionUtil$PermissionListener {
    void onPermissionsGranted();

    void onPermissionsDenied(String... permissions);
}
