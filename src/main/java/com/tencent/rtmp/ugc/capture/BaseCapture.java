/*
 * Base for capture sources that pass encoded formats and samples to a CaptureListener held through
 * a weak reference. start and stop toggle the active flag. Format and sample dispatch reach the
 * listener only while active, but post forwards a task regardless of that flag. Exceptions thrown
 * by the listener are caught and printed, so a failing listener does not break the caller's
 * capture path.
 */
package com.tencent.rtmp.ugc.capture;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

public class BaseCapture {
    protected Context appContext = null;
    /**
     * Held weakly so the capture does not keep the listener alive; once the listener is collected,
     * every dispatch quietly does nothing.
     */
    protected WeakReference<CaptureListener> listenerRef = null;
    protected boolean paused = false;
    protected boolean active = false;

    public BaseCapture(Context context, CaptureListener listener) {
        if (context != null) {
            // A null context leaves appContext null.
            appContext = context.getApplicationContext();
        }

        listenerRef = new WeakReference<>(listener);
    }

    public void start() {
        active = true;
        paused = false;
    }

    public void stop() {
        paused = false;
        active = false;
    }

    protected final void dispatchFormat(int track, MediaFormat format) {
        if (active && listenerRef != null) {
            try {
                CaptureListener listener = listenerRef.get();
                if (listener != null) {
                    listener.onFormatChanged(track, format);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return;
        }
    }

    /**
     * Unlike dispatchFormat this is not final, so subclasses can override sample delivery; samples
     * that arrive before start or after stop are dropped.
     */
    @TargetApi(16)
    protected void dispatchSample(int track, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        if (active && listenerRef != null) {
            try {
                CaptureListener listener = listenerRef.get();
                if (listener != null) {
                    listener.onSample(track, buffer, info);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return;
        }
    }

    protected final void post(Runnable task) {
        if (listenerRef == null) {
            return;
        }

        try {
            CaptureListener listener = listenerRef.get();
            if (listener != null) {
                listener.onPost(task);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the position of sampleRate in the standard AAC sampling-frequency table, or -1 when
     * it is not listed; 48000 gives 3 and 7350 gives 12.
     */
    protected static int getSampleRateIndex(int sampleRate) {
        int[] rates = {
                96000, 88200, 64000, 48000,
                44100, 32000, 24000, 22050,
                16000, 12000, 11025, 8000, 7350
        };
        for (int i = 0; i < 13; i++) {
            if (rates[i] == sampleRate) {
                return i;
            }
        }

        return -1;
    }

    public interface CaptureListener {
        void onFormatChanged(int track, MediaFormat format);

        void onSample(int track, ByteBuffer buffer, MediaCodec.BufferInfo info);

        void onPost(Runnable task);
    }
}
