// Stand-in for the live-video SDK's recorder base com.tencent.rtmp.ugc.capture.UgcRecordBase (a camera
// and encoder SDK, a device here): runs the recorder's tasks on its own thread and hands the sources'
// formats to the muxer when one is set; it creates no muxer itself.
package com.tencent.rtmp.ugc.capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

public abstract class UgcRecordBase implements BaseCapture.CaptureListener {
    Handler handler;
    MediaMuxerThread muxer;
    RecordListener recordListener;
    long lastProgressTs;

    public UgcRecordBase(Context context) {
    }

    public void start() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("TXUGCRecord");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        lastProgressTs = 0L;
    }

    public abstract void stop(boolean showThumb);

    void postTask(Runnable task) {
        if (handler != null) {
            handler.post(task);
        }
    }

    @Override
    public void onFormatChanged(int track, MediaFormat format) {
        if (muxer != null) {
            muxer.setTrackFormat(track, format);
        }
    }

    @Override
    public void onPost(Runnable task) {
        postTask(task);
    }

    public interface RecordListener {
        void onProgress(long ms);
    }

    public static class Config {
        public int videoQuality;
        public int videoResolution;
        public int videoBitrate;
        public int videoFps;
        public int renderRotation;
        public int customWidth;
        public int customHeight;
        public int captureMode;
        public int previewWidth;
        public int previewHeight;
        public int beautyLevel;
        public int whiteness;
        public boolean mirror;
        public boolean flash;
        public Bitmap watermark;
        public float filterMix;
    }
}
