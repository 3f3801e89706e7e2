// Stand-in for the live-video SDK's played-audio source com.tencent.rtmp.ugc.capture.PlayAudioSource
// (an audio encoder, a device here): a capture source that encodes nothing, so it reports no sample.
package com.tencent.rtmp.ugc.capture;

import android.content.Context;

final class PlayAudioSource extends BaseCapture {
    PlayAudioSource(Context context, CaptureListener listener) {
        super(context, listener);
    }
}
