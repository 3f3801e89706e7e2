// Stand-in for the live-video SDK's background-music mixer com.tencent.rtmp.audio.TXAudioMixer
// (a sound device here): it plays and mixes nothing, so playBGM answers false.
package com.tencent.rtmp.audio;

import android.media.MediaMetadataRetriever;

import com.tencent.rtmp.ugc.TXRecordCommon;

public class TXAudioMixer {
    public void init(int sampleRate, int channels) {
    }

    public void setMixListener(MixListener listener) {
    }

    public void setBGMNofify(TXRecordCommon.ITXBGMNotify notify) {
    }

    public boolean playBGM(String path) {
        return false;
    }

    public boolean stopBGM() {
        return false;
    }

    public void setMicVolume(float volume) {
    }

    public void setBGMVolume(float volume) {
    }

    /**
     * The file's duration in milliseconds from its metadata, 0 when it cannot be read.
     */
    public int getMusicDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public interface MixListener {
    }
}
