// Stand-in for the live-video SDK's task com.tencent.rtmp.ugc.capture.PushVideoDataTask, which hands a video frame
// of the played file to the encoder on the record's thread (a device here): it encodes nothing.
package com.tencent.rtmp.ugc.capture;

final class PushVideoDataTask implements Runnable {
    PushVideoDataTask(UgcPlayRecord record, byte[] data, int type, int duration, long stamp) {
    }

    @Override
    public final void run() {
    }
}
