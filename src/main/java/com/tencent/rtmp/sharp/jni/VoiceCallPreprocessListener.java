/*
 * Session listener that forwards output changes to an AudioDeviceInterface under the same two
 * rules as OutputChangeListener. It also wakes threads waiting for preprocessing to finish. Both
 * preprocess callbacks take _prelock, set _preDone and signal _precon, so a waiter that checks the
 * flag under that lock sees completion. The boolean form does nothing when skip is true.
 */
package com.tencent.rtmp.sharp.jni;

final class VoiceCallPreprocessListener implements TraeAudioSessionListener {
    final AudioDeviceInterface audioDevice;

    VoiceCallPreprocessListener(AudioDeviceInterface audioDeviceInterface) {
        this.audioDevice = audioDeviceInterface;
    }

    @Override
    public final void onOutputChanged(String output) {
        if (this.audioDevice.usingJava) {
            this.audioDevice.onOutputChanage(output);
        }
    }

    @Override
    public final void onOutputChanged(int status, String output) {
        if (status == 0) {
            this.audioDevice.onOutputChanage(output);
        }
    }

    @Override
    public final void onPreprocessDone() {
        try {
            this.audioDevice._prelock.lock();
            // The flag is set before signalAll, so a woken waiter, or one that arrives later,
            // finds it true.
            this.audioDevice._preDone = true;
            if (QLog.isColorLevel()) {
                QLog.e("TRAE", 2, "onVoicecallPreprocessRes signalAll");
            }
            this.audioDevice._precon.signalAll();
            this.audioDevice._prelock.unlock();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onPreprocessDone(boolean skip) {
        if (skip) {
            return;
        }
        try {
            this.audioDevice._prelock.lock();
            this.audioDevice._preDone = true;
            if (QLog.isColorLevel()) {
                QLog.e("TRAE", 2, "onVoicecallPreprocessRes signalAll");
            }
            this.audioDevice._precon.signalAll();
            this.audioDevice._prelock.unlock();
        } catch (Exception e) {
        }
    }
}
