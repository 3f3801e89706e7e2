/*
 * Microphone capture that records 48 kHz mono 16-bit PCM, encodes it in software to AAC and
 * dispatches it as track 1, with optional background music mixing. startRecording opens the
 * recorder, and start attaches its record listener, creates the encoder and sends the AAC format.
 * stop tears down the encoder, sink thread and mixer but leaves the recorder open until
 * stopRecording. Mixer settings take effect only while a mixer exists, except the BGM notify,
 * which is stored for later.
 */
package com.tencent.rtmp.ugc.capture;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;

import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.TXRtmpApi;
import com.tencent.rtmp.audio.AudioSinkThread;
import com.tencent.rtmp.audio.TXAudioMixer;
import com.tencent.rtmp.audio.TXAudioRecorder;
import com.tencent.rtmp.audio.TXAudioSoftEncoder;
import com.tencent.rtmp.ugc.TXRecordCommon;

import java.nio.ByteBuffer;

public final class MicCapture extends BaseCapture {
    /**
     * Optional consumer that also receives the raw PCM in handleRecordData; stop quits and joins
     * it.
     */
    AudioSinkThread sinkThread;
    private TXAudioRecorder recorder;
    TXAudioMixer mixer;
    TXAudioSoftEncoder encoder;
    private TXRtmpApi.EncodedFrameListener frameListener = new MicFrameAdapter(this);
    private TXAudioRecorder.RecordListener recordListener = new MicRecordListener(this);
    private TXAudioMixer.MixListener mixListener = new MicMixListener(this);
    /**
     * Kept so that a mixer created later by startBGM gets the same notify.
     */
    private TXRecordCommon.ITXBGMNotify bgmNotify;

    public MicCapture(Context context, CaptureListener listener) {
        super(context, listener);
    }

    /**
     * Failures are logged rather than thrown.
     */
    public final void startRecording() {
        try {
            this.recorder = new TXAudioRecorder();
            this.recorder.setAudioParam(48000, 1, 16);
            this.recorder.start();
            TXLog.w("TXMicCapture", "record:capture mic start sucess");
        } catch (Exception e) {
            e.printStackTrace();
            TXLog.e("TXMicCapture", "record:capture mic start error");
        }
    }

    public final void stopRecording() {
        try {
            if (this.recorder != null) {
                this.recorder.stop();
                this.recorder.setRecordListener(null);
                this.recorder = null;
            }

            TXLog.w("TXMicCapture", "record:capture mic stop sucess");
        } catch (Exception e) {
            e.printStackTrace();
            TXLog.w("TXMicCapture", "record:capture mic stop error");
        }
    }

    @Override
    public final void start() {
        super.start();
        // The encoder is created once per start and stop cycle; stop sets it back to null.
        if (this.active && this.encoder == null) {
            this.encoder = new TXAudioSoftEncoder();
            this.encoder.init(48000, 1, 16);
            // 48000 maps to index 3.
            int sampleRateIndex = getSampleRateIndex(48000);
            // AAC AudioSpecificConfig: AAC LC, sample rate index, mono
            ByteBuffer csdBuf = ByteBuffer.allocate(2);
            // Two-byte AudioSpecificConfig: 5 bits of object type 2, 4 bits of rate index, then 4
            // bits of channel count; with index 3, byte 0 is 16 | 1 = 0x11 and byte 1 is 0x80 | 8
            // = 0x88.
            csdBuf.put(0, (byte) (16 | (sampleRateIndex >> 1)));
            csdBuf.put(1, (byte) ((sampleRateIndex & 1) << 7 | 8));
            MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", 48000, 1);
            format.setInteger("channel-count", 1);
            format.setInteger("sample-rate", 48000);
            format.setByteBuffer("csd-0", csdBuf);
            // Sent after super.start, so the base active check lets it through.
            this.dispatchFormat(1, format);
            TXLog.w("TXMicCapture", "record:capture mic init soft encoder sucess");
        }

        // The record listener is attached only if startRecording ran first.
        if (this.recorder != null) {
            this.recorder.setRecordListener(this.recordListener);
        }

        TXLog.w("TXMicCapture", "record:capture audio record start sucess");
    }

    @Override
    public final void stop() {
        try {
            // The recorder keeps running with its listener detached; only stopRecording closes it.
            if (this.recorder != null) {
                this.recorder.setRecordListener(null);
            }

            if (this.encoder != null) {
                this.encoder.unInit();
                this.encoder = null;
            }

            if (this.sinkThread != null) {
                this.sinkThread.quit();
                // Joined so the sink thread has finished before the reference is dropped; any
                // exception is caught below.
                this.sinkThread.join();
                this.sinkThread = null;
            }

            if (this.mixer != null) {
                this.mixer.stopBGM();
                this.mixer = null;
            }

            TXLog.w("TXMicCapture", "record:capture audio record stop sucess");
        } catch (Exception e) {
            e.printStackTrace();
            TXLog.w("TXMicCapture", "record:capture audio record  stop error");
        }

        super.stop();
    }

    /**
     * Creates the mixer on first use at 48 kHz mono with the mix listener and any stored notify,
     * then returns whether playBGM accepted the path.
     */
    public final boolean startBGM(String bgmPath) {
        if (this.mixer == null) {
            this.mixer = new TXAudioMixer();
            this.mixer.init(48000, 1);
            this.mixer.setMixListener(this.mixListener);
            if (this.bgmNotify != null) {
                this.mixer.setBGMNofify(this.bgmNotify);
            }
        }

        return this.mixer != null ? this.mixer.playBGM(bgmPath) : false;
    }

    /**
     * Returns false when no mixer exists; otherwise returns the mixer's stop result and discards
     * the mixer, so the next startBGM builds a new one.
     */
    public final boolean stopBGM() {
        boolean ret = false;
        if (this.mixer != null) {
            this.mixer.setMixListener(null);
            ret = this.mixer.stopBGM();
            this.mixer = null;
        }

        return ret;
    }

    public final void setBGMNotify(TXRecordCommon.ITXBGMNotify notify) {
        this.bgmNotify = notify;
        if (this.mixer != null) {
            this.mixer.setBGMNofify(notify);
        }
    }

    /**
     * With no mixer the volume is ignored and not remembered for a later mixer.
     */
    public final void setMicVolume(float volume) {
        if (this.mixer != null) {
            this.mixer.setMicVolume(volume);
        }
    }

    public final void setBGMVolume(float volume) {
        if (this.mixer != null) {
            this.mixer.setBGMVolume(volume);
        }
    }

    /**
     * Returns 0 when no mixer exists.
     */
    public final int getMusicDuration(String path) {
        return this.mixer != null ? this.mixer.getMusicDuration(path) : 0;
    }

    // Passes recorded PCM to the sink thread and the soft encoder
    static void handleRecordData(MicCapture micCapture, byte[] data) {
        if (micCapture.sinkThread != null) {
            micCapture.sinkThread.addData(data);
        }
        if (micCapture.encoder != null) {
            // A null result dispatches nothing for this chunk.
            byte[] encoded = micCapture.encoder.encode(data);
            if (encoded != null) {
                // Only offset and size are set, so presentationTimeUs and flags stay 0.
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                info.offset = 0;
                info.size = encoded.length;
                // Reaches the listener only while active, through the base dispatch.
                micCapture.dispatchSample(1, ByteBuffer.wrap(encoded), info);
            }
        }
    }
}
