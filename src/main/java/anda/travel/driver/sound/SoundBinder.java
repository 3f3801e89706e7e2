/*
 * Binder returned to bound clients; it forwards play and stop straight to the SoundService that
 * created it.
 */
package anda.travel.driver.sound;

import android.os.Binder;

public class SoundBinder extends Binder {

    final SoundService service;

    public SoundBinder(SoundService service) {
        this.service = service;
    }

    public void play(int resourceId) {
        service.play2(resourceId);
    }

    public void stop(){
        service.stopPlaying();
    }
}
