// Stand-in for the live-video SDK's software AAC encoder com.tencent.rtmp.audio.TXAudioSoftEncoder
// (a device here): it encodes nothing, and encode answers null (no frame).
package com.tencent.rtmp.audio;

public class TXAudioSoftEncoder {
    public void init(int sampleRate, int channels, int bits) {
    }

    public void unInit() {
    }

    public byte[] encode(byte[] pcm) {
        return null;
    }
}
