// Stand-in for the audio-session SDK's manager com.tencent.rtmp.sharp.jni.TraeAudioManager (a sound
// device here): the active mode it logs, and a result broadcast that reaches no receiver.
package com.tencent.rtmp.sharp.jni;

import android.content.Intent;

import java.util.HashMap;

public class TraeAudioManager {
    int _activeMode = 0;

    void sendResBroadcast(Intent intent, HashMap<String, Object> params, int result) {
        QLog.w("TRAE", 2, "result broadcast " + params + " result:" + result);
    }
}
