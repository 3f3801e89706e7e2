/*
 * Singleton front end for sound playback. bind starts and binds SoundService, and the connection
 * object stores the binder once the service connects. Until then play only logs an error. play
 * stops speech, adjusts the volume, stops any current sound and then plays the resource, where 0
 * means the default notification sound.
 */
package anda.travel.driver.sound;

import anda.travel.driver.common.Application;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.driver.util.VolumeUtils;
import anda.travel.utils.Logger;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public class SoundUtils {

    /**
     * 启动并绑定播放服务
     * @param context
     */
    public void bind(Context context){
        Intent intent = new Intent(context, SoundService.class);
        // Starting the service as well as binding it keeps it running when no client is bound.
        context.startService(intent);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);

    }

    private ServiceConnection connection=new SoundUtilsConnection(this);
    /**
     * Set by SoundUtilsConnection when the service connects; null until then.
     */
    SoundBinder binder;


    private static SoundUtils instance;
    private SoundUtils(){
    }
    public static SoundUtils getInstance(){
        if(instance==null){
            synchronized (SoundUtils.class){
                if(instance==null){
                    instance=new SoundUtils();
                }
            }
        }
        return instance;
    }


    public void playDefault() {
        play(0);
    }

    public void stop(){
        if(binder!=null) binder.stop();
    }

    public void play(int resourceId){
        if(binder==null){
            Logger.e("请检查SoundUtils是否初始化");
            return;
        }
        SpeechUtil.stopSpeaking(Application.getContext());
        VolumeUtils.adjustVolume(Application.getContext());
        // Stopping first means only one player is active and the previous one is released before
        // play2 replaces it.
        binder.stop();
        binder.play(resourceId);
    }
}
