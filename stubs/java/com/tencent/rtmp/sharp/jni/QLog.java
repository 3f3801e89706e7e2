// Stand-in for the audio-session SDK's log class com.tencent.rtmp.sharp.jni.QLog: writes to
// android.util.Log; the level is kept in the message.
package com.tencent.rtmp.sharp.jni;

import android.util.Log;

public class QLog {
    public static boolean isColorLevel() {
        return true;
    }

    public static void w(String tag, int level, String msg) {
        Log.w(tag, "[" + level + "] " + msg);
    }

    public static void e(String tag, int level, String msg) {
        Log.e(tag, "[" + level + "] " + msg);
    }
}
