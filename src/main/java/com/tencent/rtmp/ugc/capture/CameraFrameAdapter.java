/*
 * Routes encoded output from the beauty surface into CameraCapture's format and sample dispatch,
 * keeping the incoming track number.
 */
package com.tencent.rtmp.ugc.capture;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.tencent.rtmp.TXRtmpApi;

import java.nio.ByteBuffer;

final class CameraFrameAdapter implements TXRtmpApi.EncodedFrameListener {
    final CameraCapture cameraCapture;

    CameraFrameAdapter(CameraCapture cameraCapture) {
        this.cameraCapture = cameraCapture;
    }

    @Override
    public final void onMediaFormat(int track, MediaFormat format) {
        this.cameraCapture.dispatchFormat(track, format);
    }

    @Override
    public final void onEncodedData(int track, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        // A fresh BufferInfo means later in-place changes, such as the timestamp rebasing
        // MediaMuxerThread.enqueue applies to the info it receives, leave the producer's object
        // alone; the ByteBuffer is passed on as is.
        MediaCodec.BufferInfo copy = new MediaCodec.BufferInfo();
        copy.set(info.offset, info.size, info.presentationTimeUs, info.flags);
        this.cameraCapture.dispatchSample(track, buffer, copy);
    }
}
