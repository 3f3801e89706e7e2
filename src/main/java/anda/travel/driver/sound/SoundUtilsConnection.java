/*
 * ServiceConnection that hands the SoundBinder to SoundUtils when SoundService connects.
 * Disconnection does nothing, so SoundUtils keeps the last binder it received.
 */
package anda.travel.driver.sound;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class SoundUtilsConnection implements  ServiceConnection {
    final SoundUtils soundUtils;
    SoundUtilsConnection(SoundUtils su){
        soundUtils=su;
    }
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        soundUtils.binder = (SoundBinder) service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
