/*
 * Records output while a video file plays, taking video from VideoFileSource and audio from
 * PlayAudioSource and passing both to the muxer through onSample. Start, stop and pushed data are
 * handed to posted tasks instead of running on the caller's thread. After a stop is requested,
 * samples are trimmed so the two tracks end together, and the actual stop task runs one second
 * later.
 */
package com.tencent.rtmp.ugc.capture;

import android.content.Context;
import android.media.MediaCodec;

import com.tencent.rtmp.TXLog;

import java.nio.ByteBuffer;

public final class UgcPlayRecord
        extends UgcRecordBase {
    VideoFileSource videoSource = null;
    PlayAudioSource audioSource = null;
    long startTs = 0L;
    long lastVideoTs = 0L;
    long lastAudioTs = 0L;

    boolean stopRequested = false;

    public UgcPlayRecord(Context context, String videoPath, int videoDuration, int decodeLevel) {
        super(context);

        Context appContext = context.getApplicationContext();
        this.videoSource = new VideoFileSource(appContext, this, videoPath, videoDuration, decodeLevel);
        this.audioSource = new PlayAudioSource(appContext, this);
    }

    @Override
    public final void start() {
        TXLog.w("TXUGCPlayRecord", "record: start record play");
        super.start();

        postTask(new StartRecordTask(this));
    }

    @Override
    public final void stop(boolean showThumb) {
        TXLog.w("TXUGCPlayRecord", "record: stop record play");
        // Set before the delayed task, so onSample starts trimming at once; if handler is null, no
        // stop task is posted.
        stopRequested = true;

        try {
            if (handler != null) {
                handler.postDelayed(new StopRecordTask(this, showThumb), 1000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSample(int type, ByteBuffer data, MediaCodec.BufferInfo info) {
        // After a stop request, drop samples past the last timestamp of the other track
        if (stopRequested && ((type == 0 && info.presentationTimeUs > this.lastAudioTs) || (type == 1 && info.presentationTimeUs > this.lastVideoTs))) {
            // Example: with lastAudioTs at 5,000,000, a video sample at 5,040,000 is dropped here,
            // while one at 4,990,000 is kept.
            return;
        }

        // Video before the first key frame is dropped; audio is not checked here.
        if (startTs == 0L && type == 0) {
            if ((info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != MediaCodec.BUFFER_FLAG_KEY_FRAME) {
                return;
            }

            startTs = info.presentationTimeUs;
            TXLog.w("TXUGCPlayRecord", "record" + ": data[" + type + "]" + " ts " + info.presentationTimeUs
                    + " set start ts " + startTs);
        }

        if (type == 0) {
            lastVideoTs = info.presentationTimeUs;
        }

        if (type == 1) {
            lastAudioTs = info.presentationTimeUs;
        }

        if (muxer != null) {
            muxer.enqueue(new MediaMuxerThread.MuxerFrame(type, data, info));
        }

        // Reports progress in milliseconds about every 200 ms of video time: starting from
        // lastProgressTs 0, a frame at 200,000 µs reports 200.
        if (recordListener != null && type == 0 && info.presentationTimeUs >= lastProgressTs + 200000L) {
            lastProgressTs = info.presentationTimeUs;
            recordListener.onProgress(lastProgressTs / 1000L);
        }
    }

    public final void pushAudioData(byte[] data, int type, int tracks, long stamp) {
        postTask(new PushAudioDataTask(this, data, type, tracks, stamp));
    }

    public final void pushVideoData(byte[] data, int type, int duration, long stamp) {
        postTask(new PushVideoDataTask(this, data, type, duration, stamp));
    }

    public final void pushAudioFrame(byte[] frame, int type, long stamp) {
        postTask(new PushAudioFrameTask(this, frame, type, stamp));
    }
}
