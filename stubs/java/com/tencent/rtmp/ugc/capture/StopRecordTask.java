// Stand-in for the live-video SDK's task com.tencent.rtmp.ugc.capture.StopRecordTask: stops the
// played-file record's sources and finishes its muxer. No thumbnail is made (showThumb is kept only).
package com.tencent.rtmp.ugc.capture;

final class StopRecordTask implements Runnable {
    final UgcPlayRecord record;
    final boolean showThumb;

    StopRecordTask(UgcPlayRecord record, boolean showThumb) {
        this.record = record;
        this.showThumb = showThumb;
    }

    @Override
    public final void run() {
        record.videoSource.stop();
        record.audioSource.stop();
        if (record.muxer != null) {
            record.muxer.finish();
            record.muxer = null;
        }
    }
}
