/*
 * Collects device details into a request-parameter builder and returns it unbuilt: a fixed device
 * type, the ANDROID_ID from Settings.Secure, the model, the OS release and the app's version name.
 */
package anda.travel.driver.util;

import anda.travel.network.RequestParams$Builder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

/**
 * 设备与平台信息（登录时上传）
 */
public class DeviceUtil {

    public static RequestParams$Builder getDeviceParams(Context context) {
        return new RequestParams$Builder()
                .putParam("deviceType", "android")
                .putParam("deviceId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID))
                .putParam("deviceModel", Build.MODEL)
                .putParam("osVersion", Build.VERSION.RELEASE)
                .putParam("appVersion", getVersionName(context));
    }

    private static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, appVersion is passed as null.
            return null;
        }
    }
}
