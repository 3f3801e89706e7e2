/*
 * Background thread that writes encoded video and audio samples into an MPEG-4 file. Producers
 * call setTrackFormat for track 0 (video) and for any other track (audio); once both tracks are
 * added, the muxer starts and the thread is woken. enqueue accepts frames only after a video key
 * frame has opened the stream, rebases their timestamps on that frame and queues them, and run
 * drains the queue in order. lock guards muxer start and wake-ups, pending guards the queue, and
 * finish ends the loop and waits for the thread to exit.
 */
package com.tencent.rtmp.ugc.capture;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.tencent.rtmp.TXLog;

import java.nio.ByteBuffer;
import java.util.Vector;

public final class MediaMuxerThread extends Thread {
    private MediaFormat audioFormat;
    private MediaFormat videoFormat;
    private MediaMuxer muxer;
    /**
     * Frames waiting for run; compound steps on it are also done under synchronized(pending).
     */
    private Vector<MediaMuxerThread.MuxerFrame> pending;
    /**
     * Monitor used for start and stop signalling; run waits on it while idle.
     */
    private final Object lock = new Object();
    /**
     * When true, enqueue refuses frames until the muxer has started, instead of queueing them
     * early.
     */
    private boolean requireStart = false;

    /**
     * Track indices returned by addTrack; each stays -1 until the matching format arrives.
     */
    private int videoTrack = -1;
    private int audioTrack = -1;

    private volatile boolean stopRequested = false;
    private volatile boolean firstVideoReceived = false;
    private boolean muxerStarted = false;

    /**
     * Timestamp of the first accepted video key frame; it is subtracted from every later frame.
     */
    private long firstTs = 0L;
    private boolean firstVideoWritten = false;
    private boolean firstAudioWritten = false;

    public MediaMuxerThread(String outputFile, boolean requireStart) {
        super("TXMediaMuxer");
        this.requireStart = requireStart;
        this.pending = new Vector<>();

        try {
            // If creation fails, muxer stays null, no tracks are added, the muxer never starts,
            // and run waits until finish.
            this.muxer = new MediaMuxer(outputFile, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            TXLog.w("TXMediaMuxer", "record:muxer init muxer sucess " + this.muxer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Frames still queued when run sees the flag are not written. The notify wakes run from either
     * of its waits so it can see the flag, and join exceptions are ignored.
     */
    public final void finish() {
        this.stopRequested = true;

        synchronized (this.lock) {
            this.lock.notify();
        }

        try {
            this.join();
        } catch (Exception ignored) {
        }
    }

    @TargetApi(16)
    public final boolean enqueue(MuxerFrame frame) {
        // A frame refused here or below is not kept, and false is returned to the caller.
        synchronized (this.lock) {
            if (this.requireStart && !this.muxerStarted) {
                return false;
            }
        }

        synchronized (this.pending) {
            if (this.pending == null) {
                return false;
            } else {
                // Example: an audio frame, or a video frame that is not a key frame, is refused
                // before the first key frame; a key frame at 5,000,000 µs becomes the origin and
                // is queued at 0.
                if (!this.firstVideoReceived) {
                    if (frame.track != 0) {
                        TXLog.w("TXMediaMuxer", "record:muxer add audio frame when video frame not start");
                        return false;
                    }

                    if ((frame.info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != MediaCodec.BUFFER_FLAG_KEY_FRAME) {
                        TXLog.w("TXMediaMuxer", "record:muxer add video frame not start from iframe : " + frame.info.flags);
                        return false;
                    }

                    this.firstVideoReceived = true;
                    this.firstTs = frame.info.presentationTimeUs;
                    TXLog.w("TXMediaMuxer", "record:muxer add first video frame ts:" + this.firstTs);
                }

                // The info is rebased in place; with firstTs 5,000,000 an audio frame at 4,990,000
                // becomes -10,000 and is refused.
                frame.info.presentationTimeUs -= this.firstTs;
                if (frame.info.presentationTimeUs < 0L) {
                    TXLog.d("TXMediaMuxer", "record:muxer add data: " + frame.track + ", " + frame.info.presentationTimeUs + ", "
                            + frame.info.flags + " error firstTs:" + this.firstTs);
                    return false;
                } else {
                    this.pending.add(frame);
                }
            }
        }

        // The notify is sent under lock after the add, so run's recheck inside the lock sees the
        // frame and cannot miss the wake-up.
        synchronized (this.lock) {
            this.lock.notify();
            return true;
        }
    }

    /**
     * Waits until the muxer has started, then writes queued frames one at a time. Track 0 maps to
     * the video track and any other value to audio. A failed write is logged and that frame is
     * lost. On exit the muxer is stopped if it had started, and then released. The fields are then
     * reset.
     */
    @Override
    @TargetApi(18)
    public final void run() {
        while (!this.stopRequested) {
            if (this.muxerStarted) {
                if (this.pending.isEmpty()) {
                    synchronized (this.lock) {
                        try {
                            // Rechecked under lock because a frame or a stop request may have
                            // arrived after the unlocked isEmpty check; enqueue and finish notify
                            // under this same lock.
                            if (!this.stopRequested && this.pending.isEmpty()) {
                                this.lock.wait();
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // Loops back to re-evaluate the stop and queue state after waking.
                        continue;
                    }
                }

                MuxerFrame frame;
                synchronized (this.pending) {
                    // Only this thread removes frames, and the queue was seen non-empty, so
                    // remove(0) takes the oldest frame.
                    frame = this.pending.remove(0);
                }

                if (frame != null) {
                    int index;
                    if (frame.track == 0) {
                        index = this.videoTrack;
                    } else {
                        index = this.audioTrack;
                    }

                    try {
                        if (index == this.videoTrack && !this.firstVideoWritten) {
                            this.firstVideoWritten = true;
                            TXLog.w("TXMediaMuxer", "record:muxer write first video data: " + frame.info.presentationTimeUs + ", " + frame.info.flags
                                    + ", size:" + this.pending.size());
                        }

                        if (index == this.audioTrack && !this.firstAudioWritten) {
                            this.firstAudioWritten = true;
                            TXLog.w("TXMediaMuxer", "record:muxer write first audio data: " + frame.info.presentationTimeUs + ", " + frame.info.flags
                                    + ", size:" + this.pending.size());
                        }

                        // The frame's info already carries the timestamp rebased in enqueue.
                        this.muxer.writeSampleData(index, frame.data, frame.info);
                    } catch (Exception e) {
                        TXLog.w("TXMediaMuxer", "record:muxer write data failed ts: " + frame.info.presentationTimeUs + ", track:" + index
                                + ", size:" + this.pending.size());
                        e.printStackTrace();
                    }
                }
            } else {
                synchronized (this.lock) {
                    try {
                        // Waits until setTrackFormat starts the muxer or finish requests a stop;
                        // both notify under lock.
                        if (!this.stopRequested && !this.muxerStarted) {
                            this.lock.wait();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        TXLog.w("TXMediaMuxer", "record:muxer stop muxer " + this.muxer + "when muxer has started " + this.muxerStarted);
        if (this.muxer != null) {
            try {
                if (this.muxerStarted) {
                    this.muxer.stop();
                    TXLog.w("TXMediaMuxer", "record:muxer stop muxer sucess");
                }
            } catch (Exception e) {
                e.printStackTrace();
                TXLog.w("TXMediaMuxer", "record:muxer stop fail");
            }

            try {
                this.muxer.release();
                TXLog.w("TXMediaMuxer", "record:muxer release muxer sucess");
            } catch (Exception e) {
                TXLog.w("TXMediaMuxer", "record:muxer release muxer fail");
                e.printStackTrace();
            }
        }

        // Clears the muxer state; the stored formats, firstTs and requireStart keep their values.
        this.muxerStarted = false;
        this.muxer = null;
        this.audioTrack = -1;
        this.videoTrack = -1;
        this.firstVideoReceived = false;
    }

    @TargetApi(18)
    public final void setTrackFormat(int track, MediaFormat format) {

        // Only the first format for each track is used and later ones are ignored; track 0 is
        // video and anything else is audio, and addTrack runs under lock so it cannot race with
        // start.
        if (track == 0) {
            if (this.videoFormat == null) {
                this.videoFormat = format;

                synchronized (this.lock) {
                    if (this.muxer != null) {
                        this.videoTrack = this.muxer.addTrack(format);
                        TXLog.w("TXMediaMuxer", "record:muxer set video mediaformat : " + this.videoTrack);
                    }
                }
            }
        } else if (this.audioFormat == null) {
            this.audioFormat = format;
            synchronized (this.lock) {
                if (this.muxer != null) {
                    this.audioTrack = this.muxer.addTrack(format);
                    TXLog.w("TXMediaMuxer", "record:muxer set audio mediaformat : " + this.audioTrack);
                }
            }
        }

        synchronized (this.lock) {
            if (!this.muxerStarted) {
                try {
                    // The muxer starts once both tracks are added
                    boolean tracksReady = this.videoTrack >= 0 && this.audioTrack >= 0;
                    // Example: with video added as index 0 and audio as 1, the muxer starts; a
                    // start failure is logged and muxerStarted stays false, so run keeps waiting.
                    if (tracksReady) {
                        this.muxer.start();
                        this.muxerStarted = true;
                        // Resets the first-write logging for the new muxer session.
                        this.firstVideoWritten = false;
                        this.firstAudioWritten = false;
                        TXLog.w("TXMediaMuxer", "record:muxer start muxer sucess " + this.muxer);
                        this.lock.notify();
                    }
                } catch (Exception e) {
                    TXLog.w("TXMediaMuxer", "record:muxer start muxer fail " + e.toString());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Holds references only; the buffer and info are not copied, and enqueue changes the info in
     * place before run writes both later, so the producer must not reuse either.
     */
    public static final class MuxerFrame {
        int track;
        ByteBuffer data;
        MediaCodec.BufferInfo info;

        public MuxerFrame(int track, ByteBuffer data, MediaCodec.BufferInfo info) {
            this.track = track;
            this.data = data;
            this.info = info;
        }
    }
}
