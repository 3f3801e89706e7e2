/*
 * Service that owns a single MediaPlayer. play2 creates a player for a raw resource, or for the
 * default notification sound when the id is 0, and starts it. The completion listener then stops
 * and releases it through stopPlaying. Clients reach both calls through the SoundBinder returned
 * from onBind.
 */
package anda.travel.driver.sound;

import anda.travel.utils.Logger;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;

public class SoundService extends Service {
    private MediaPlayer player;


    @Override
    public IBinder onBind(Intent intent) {

        return new SoundBinder(this);
    }

    /**
     * 播放声音
     *
     * @param resourceId
     */
    void play2(int resourceId) {
        try {
            if (resourceId != 0) {
                // The field is overwritten without releasing an earlier player; SoundUtils.play
                // calls stop first, so the earlier one is already released.
                player = MediaPlayer.create(this, resourceId);
            } else {
                player = MediaPlayer.create(this, getDefaultRingtoneUri());
            }

            player.setOnCompletionListener(this::onPlayerCompletion);
            player.start();
        } catch (Exception e) {
            // MediaPlayer.create returns null when the source cannot be prepared, so the next call
            // throws and ends here with no player kept.
            player = null;
            Logger.e("SoundService --- play()出现异常！");
        }
    }
    /**
     * 播放结束回调
     */
    private void onPlayerCompletion(MediaPlayer mp) {
        stopPlaying();
    }

    /**
     * 停止播放
     */
    final void stopPlaying(){
        // The null check makes a repeat call harmless, such as a stop after completion already
        // released the player.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    // 获取默认通知声音
    private Uri getDefaultRingtoneUri() {
        return RingtoneManager.getActualDefaultRingtoneUri(
                getApplicationContext(),
                RingtoneManager.TYPE_NOTIFICATION);
    }
}
