// Stand-in for the live-video SDK's software video encoder com.tencent.rtmp.video.TXVideoSoftEncoder
// (a device here): it takes frames and encodes nothing.
package com.tencent.rtmp.video;

import com.tencent.rtmp.TXRtmpApi;

public class TXVideoSoftEncoder {
    public void setEncInfo(int width, int height) {
    }

    public void encode(byte[] data, int width, int height) {
    }

    public void setRecorderListener(TXRtmpApi.EncodedFrameListener listener) {
    }

    public void unInit() {
    }
}
