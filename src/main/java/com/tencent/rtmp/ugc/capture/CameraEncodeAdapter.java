/*
 * Feeds raw camera frames to the soft encoder when one exists. Whenever a frame's size differs
 * from the configured width and height, for example a 720x1280 frame under the default 540x960, it
 * updates the encode size before encoding. Any exception is swallowed, so a failing frame is
 * skipped silently.
 */
package com.tencent.rtmp.ugc.capture;

import com.tencent.rtmp.TXRtmpApi;

final class CameraEncodeAdapter implements TXRtmpApi.RawFrameListener {
    final CameraCapture cameraCapture;

    CameraEncodeAdapter(CameraCapture cameraCapture) {
        this.cameraCapture = cameraCapture;
    }

    @Override
    public final void onRawFrame(byte[] data, int width, int height) {
        try {
            if (this.cameraCapture.softEncoder != null) {
                if (this.cameraCapture.width != width || this.cameraCapture.height != height) {
                    this.cameraCapture.softEncoder.setEncInfo(width, height);
                }

                this.cameraCapture.softEncoder.encode(data, width, height);
            }
        } catch (Exception ignored) {
        }

    }
}
