package anda.travel.driver.api;

import anda.travel.driver.common.Application;

import com.ldcx.ldcx.driver.R;

/**
 * Where the server is: the string resource server_url (ends in "/").
 */
public class ApiConfig {

    /** The remote config's path under the server. */
    public static final String CONFIG_PATH = "config/app";

    public static String getServerUrl() {
        return Application.getContext().getString(R.string.server_url);
    }

    /** The server's address without the trailing "/". */
    public static String getHost() {
        String url = getServerUrl();
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public static String getConfigUrl() {
        return getServerUrl() + CONFIG_PATH;
    }

    /** The remote config's address, as ConfigManager.setConfig takes it. */
    public static String getConfig() {
        return getConfigUrl();
    }

    /** The push socket's address on the same server. */
    public static String getSocketUrl() {
        return "ws" + getHost().substring(4) + "/socket";
    }
}
