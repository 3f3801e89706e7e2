// Stand-in for the live-video SDK's video file decoder com.tencent.rtmp.ugc.capture.VideoFileSource
// (a decoder, a device here): a capture source that decodes nothing, so it reports no sample.
package com.tencent.rtmp.ugc.capture;

import android.content.Context;

final class VideoFileSource extends BaseCapture {
    VideoFileSource(Context context, CaptureListener listener, String path, int duration, int decodeLevel) {
        super(context, listener);
    }
}
