package anda.travel.driver.common;

import anda.travel.driver.BuildConfig;

/**
 * App-wide settings: the app id (this build's flavour) sent to the server's pages, and whether
 * this build drives taxis.
 */
public class AppConfig {
    public static String appId = BuildConfig.FLAVOR;

    public static boolean isTaxi() {
        return false;
    }
}
