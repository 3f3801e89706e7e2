/*
 * Asks Android system services about device and app state: whether GPS is on, whether this app's
 * process is in the foreground, and whether the keyguard is locked. Each method fetches its
 * service on every call and gives a fixed answer (0, true or false) when the service is missing.
 */
package anda.travel.utils;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.location.LocationManager;

import java.util.List;

public class BackgroundUtil {
    /** 1 when the GPS provider is on, else 0. */
    public static int getGpsStatus(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ? 1 : 0;
    }

    /**
     * Returns false only when a process named after this package is listed with
     * IMPORTANCE_FOREGROUND. A missing service, no process list, or no such process all count as
     * background.
     */
    public static boolean isAppInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName.equals(context.getPackageName())) {
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    public static boolean isScreenLocked(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isKeyguardLocked();
    }
}
