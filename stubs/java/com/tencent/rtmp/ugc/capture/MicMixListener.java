// Stand-in for the live-video SDK's listener com.tencent.rtmp.ugc.capture.MicMixListener, which the
// background-music mixer reports to (the mixer stand-in mixes nothing, so it reports nothing).
package com.tencent.rtmp.ugc.capture;

import com.tencent.rtmp.audio.TXAudioMixer;

final class MicMixListener implements TXAudioMixer.MixListener {
    MicMixListener(MicCapture micCapture) {
    }
}
