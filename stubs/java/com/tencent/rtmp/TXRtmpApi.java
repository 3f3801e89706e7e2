// Stand-in for the live-video SDK's entry class com.tencent.rtmp.TXRtmpApi (a camera and encoder
// SDK, a device here): push events are only logged, and the frame listener types are declared.
package com.tencent.rtmp;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;

import java.nio.ByteBuffer;

public class TXRtmpApi {
    public static void onPushEvent(String streamId, boolean isPlayer, int event, Bundle param) {
        TXLog.i("TXRtmpApi", "push event " + event + " on " + streamId + ": " + param);
    }

    public interface EncodedFrameListener {
        void onMediaFormat(int track, MediaFormat format);

        void onEncodedData(int track, ByteBuffer buffer, MediaCodec.BufferInfo info);
    }

    public interface RawFrameListener {
        void onRawFrame(byte[] data, int width, int height);
    }
}
