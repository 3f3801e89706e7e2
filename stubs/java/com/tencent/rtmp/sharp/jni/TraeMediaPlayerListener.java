// Stand-in for the audio-session SDK's ring player listener type
// com.tencent.rtmp.sharp.jni.TraeMediaPlayerListener.
package com.tencent.rtmp.sharp.jni;

interface TraeMediaPlayerListener {
    void onCompletion();
}
