// Stand-in for the live-video SDK's listener com.tencent.rtmp.ugc.capture.MicRecordListener: passes
// the microphone's PCM to MicCapture (the recorder stand-in delivers none).
package com.tencent.rtmp.ugc.capture;

import com.tencent.rtmp.audio.TXAudioRecorder;

final class MicRecordListener implements TXAudioRecorder.RecordListener {
    final MicCapture micCapture;

    MicRecordListener(MicCapture micCapture) {
        this.micCapture = micCapture;
    }

    @Override
    public final void onRecordPcm(byte[] data) {
        MicCapture.handleRecordData(this.micCapture, data);
    }
}
