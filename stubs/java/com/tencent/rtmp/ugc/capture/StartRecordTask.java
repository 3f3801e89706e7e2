// Stand-in for the live-video SDK's task com.tencent.rtmp.ugc.capture.StartRecordTask: starts the
// played-file record's two sources on the record's thread.
package com.tencent.rtmp.ugc.capture;

final class StartRecordTask implements Runnable {
    final UgcPlayRecord record;

    StartRecordTask(UgcPlayRecord record) {
        this.record = record;
    }

    @Override
    public final void run() {
        record.videoSource.start();
        record.audioSource.start();
    }
}
