// Stand-in for the audio-session SDK's device class com.tencent.rtmp.sharp.jni.AudioDeviceInterface
// (a sound device here): the preprocess lock, condition and flag its listeners set, and an output
// change that switches no route.
package com.tencent.rtmp.sharp.jni;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class AudioDeviceInterface {
    boolean usingJava = true;
    Lock _prelock = new ReentrantLock();
    Condition _precon = _prelock.newCondition();
    boolean _preDone = false;

    void onOutputChanage(String output) {
        QLog.w("TRAE", 2, "output changed: " + output);
    }
}
