/*
 * Handles the end of ring playback for a TraeAudioManagerSession. It first sends the session an
 * internal message marked as host side. It then broadcasts a NOTIFY_RING_COMPLETION result that
 * carries the session id and the ring's user data string.
 */
package com.tencent.rtmp.sharp.jni;

import android.content.Intent;

import java.util.HashMap;

final class RingCompletionListener implements TraeMediaPlayerListener {
    final TraeAudioManagerSession session;

    RingCompletionListener(TraeAudioManagerSession audioManagerSession) {
        this.session = audioManagerSession;
    }

    @Override
    public final void onCompletion() {
        if (QLog.isColorLevel()) {
            QLog.w("TRAE", 2, "_ringPlayer onCompletion _activeMode:" + this.session.manager._activeMode + " _preRingMode:" + this.session.preRingMode);
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PARAM_ISHOSTSIDE", Boolean.valueOf(true));
        this.session.sendMessage(32783, hashMap);
        TraeAudioManagerSession currentSession = this.session;
        HashMap<String, Object> resultParams = new HashMap<>();
        resultParams.put("PARAM_SESSIONID", currentSession.sessionId);
        resultParams.put("PARAM_OPERATION", "NOTIFY_RING_COMPLETION");
        Intent intent = new Intent();
        intent.putExtra("PARAM_RING_USERDATA_STRING", currentSession.ringUserData);
        // The session id and operation go in the parameter map, the user data goes as an Intent
        // extra, and 0 is passed as the result code.
        currentSession.manager.sendResBroadcast(intent, resultParams, 0);
    }
}
