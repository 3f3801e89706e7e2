/*
 * Returns the highest volume index of the music stream from the system AudioManager.
 */
package anda.travel.driver.util;

import android.content.Context;
import android.media.AudioManager;

/**
 * 媒体音量（播报与提示音所用的音频流）
 */
public class AudioUtils {

    public static int getMaxVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }
}
