/*
 * Writes log lines under the single tag "anda". log and debug forward to d, and String.valueOf
 * turns a null message into "null".
 */
package anda.travel.utils;

import android.util.Log;

public class Logger {
    private static final String TAG = "anda";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String msg) {
        d(msg);
    }

    public static void debug(String msg) {
        d(msg);
    }
}
