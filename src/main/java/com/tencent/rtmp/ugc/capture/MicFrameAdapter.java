/*
 * Routes encoded audio frames into MicCapture's dispatch, always as track 1 whatever track number
 * the producer reports.
 */
package com.tencent.rtmp.ugc.capture;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.tencent.rtmp.TXRtmpApi;

import java.nio.ByteBuffer;

final class MicFrameAdapter implements TXRtmpApi.EncodedFrameListener {
    final MicCapture micCapture;

    MicFrameAdapter(MicCapture micCapture) {
        this.micCapture = micCapture;
    }

    @Override
    public final void onMediaFormat(int track, MediaFormat format) {
        this.micCapture.dispatchFormat(1, format);
    }

    @Override
    public final void onEncodedData(int track, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        // The copied BufferInfo keeps in-place changes downstream, such as timestamp rebasing, off
        // the producer's object; the ByteBuffer itself is not copied.
        MediaCodec.BufferInfo copy = new MediaCodec.BufferInfo();
        copy.set(info.offset, info.size, info.presentationTimeUs, info.flags);
        this.micCapture.dispatchSample(1, buffer, copy);
    }
}
