// Stand-in for the live-video SDK's camera recorder com.tencent.rtmp.ugc.capture.UgcRecorder (a
// device here): only the microphone source that BgmNotifyTask reaches.
package com.tencent.rtmp.ugc.capture;

final class UgcRecorder {
    MicCapture micCapture;
}
