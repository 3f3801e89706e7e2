/*
 * Holds one static boolean, false until it is set, shared by every caller in the process with no
 * locking.
 */
package anda.travel.driver.util;

/**
 * 全局标记：“我的”页面是否需要重新加载
 */
public class RefreshUtil {
    private static boolean refresh;

    public static boolean isRefresh() {
        return refresh;
    }

    public static void setRefresh(boolean refresh) {
        RefreshUtil.refresh = refresh;
    }
}
