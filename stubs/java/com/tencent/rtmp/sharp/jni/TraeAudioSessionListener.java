// Stand-in for the audio-session SDK's listener type com.tencent.rtmp.sharp.jni.TraeAudioSessionListener:
// the callbacks its listeners implement.
package com.tencent.rtmp.sharp.jni;

interface TraeAudioSessionListener {
    void onOutputChanged(String output);

    void onOutputChanged(int status, String output);

    void onPreprocessDone(boolean skip);

    void onPreprocessDone();
}
