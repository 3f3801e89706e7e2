// Stand-in for the audio-session SDK's session com.tencent.rtmp.sharp.jni.TraeAudioManagerSession
// (a sound device here): its manager, ring state and a message that goes to no handler.
package com.tencent.rtmp.sharp.jni;

import java.util.HashMap;

public class TraeAudioManagerSession {
    TraeAudioManager manager = new TraeAudioManager();
    int preRingMode = 0;
    long sessionId = 0L;
    String ringUserData = "";

    void sendMessage(int what, HashMap<String, Object> params) {
        QLog.w("TRAE", 2, "message " + what + " " + params);
    }
}
