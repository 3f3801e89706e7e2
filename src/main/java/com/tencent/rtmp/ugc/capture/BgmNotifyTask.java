/*
 * Runnable that, when run, passes a BGM notify callback to the recorder's microphone capture; if
 * no mic capture exists at that moment, the callback is dropped rather than kept.
 */
package com.tencent.rtmp.ugc.capture;

import com.tencent.rtmp.ugc.TXRecordCommon;

final class BgmNotifyTask implements Runnable {
    final UgcRecorder recorder;
    final TXRecordCommon.ITXBGMNotify notify;

    BgmNotifyTask(UgcRecorder recorder, TXRecordCommon.ITXBGMNotify notify) {
        this.recorder = recorder;
        this.notify = notify;
    }

    @Override
    public final void run() {
        if (this.recorder.micCapture != null) {
            this.recorder.micCapture.setBGMNotify(this.notify);
        }
    }
}
