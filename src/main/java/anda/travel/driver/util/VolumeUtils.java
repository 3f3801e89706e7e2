/*
 * Before a voice announcement, sets the media stream to the user's stored fixed volume, but only
 * when fixed-volume mode is on. Both settings are read from the app-wide UserRepository. In
 * system-volume mode the method returns without touching the stream.
 */
package anda.travel.driver.util;

import anda.travel.driver.common.Application;
import anda.travel.driver.data.user.UserRepository;

import android.content.Context;
import android.media.AudioManager;

/**
 * 播报前按“固定音量”设置调整媒体音量；“系统音量”模式不做改动
 */
public class VolumeUtils {

    public static void adjustVolume(Context context) {
        UserRepository repository = Application.getAppComponent().userRepository();
        if (!repository.isImmobilizationVolum()) {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Clamped to the device maximum reported by AudioUtils, so a stored size above it is never
        // passed on. Flag 0 shows no volume UI.
        int volume = Math.min(repository.getImmobilizationVolumeSize(), AudioUtils.getMaxVolume(context));
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }
}
