// Stand-in for the live-video SDK's task com.tencent.rtmp.ugc.capture.PushAudioFrameTask, which hands an audio frame
// of the played file to the encoder on the record's thread (a device here): it encodes nothing.
package com.tencent.rtmp.ugc.capture;

final class PushAudioFrameTask implements Runnable {
    PushAudioFrameTask(UgcPlayRecord record, byte[] frame, int type, long stamp) {
    }

    @Override
    public final void run() {
    }
}
