package anda.travel.driver.util;

/**
 * An empty package-private class with only a no-argument constructor.
 */
class PermissionUtil$1 {
    PermissionUtil$1() {
    }
}
