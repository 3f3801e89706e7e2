// Stand-in for the live-video SDK's task com.tencent.rtmp.ugc.capture.PushAudioDataTask, which hands the PCM
// of the played file to the encoder on the record's thread (a device here): it encodes nothing.
package com.tencent.rtmp.ugc.capture;

final class PushAudioDataTask implements Runnable {
    PushAudioDataTask(UgcPlayRecord record, byte[] data, int type, int tracks, long stamp) {
    }

    @Override
    public final void run() {
    }
}
