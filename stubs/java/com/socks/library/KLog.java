package com.socks.library;

import android.util.Log;

/**
 * Stand-in for KLog (com.socks.library.KLog, not served): a small logger over android.util.Log,
 * tagged with the calling class when no tag is given.
 */
public class KLog {

    private static final String DEFAULT_TAG = "KLog";

    public static void d(String msg) {
        Log.d(callerTag(), String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(callerTag(), String.valueOf(msg));
    }

    private static String callerTag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        if (stack.length < 3) {
            return DEFAULT_TAG;
        }
        String className = stack[2].getClassName();
        return className.substring(className.lastIndexOf('.') + 1);
    }
}
