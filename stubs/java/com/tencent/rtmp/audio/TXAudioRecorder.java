// Stand-in for the live-video SDK's microphone recorder com.tencent.rtmp.audio.TXAudioRecorder
// (a device here): it opens no microphone, so its listener receives no PCM.
package com.tencent.rtmp.audio;

public class TXAudioRecorder {
    public void setAudioParam(int sampleRate, int channels, int bits) {
    }

    public void start() {
    }

    public void stop() {
    }

    public void setRecordListener(RecordListener listener) {
    }

    public interface RecordListener {
        void onRecordPcm(byte[] data);
    }
}
