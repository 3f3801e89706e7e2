/*
 * Session listener that passes audio output changes to an AudioDeviceInterface and ignores both
 * preprocessing callbacks.
 */
package com.tencent.rtmp.sharp.jni;

final class OutputChangeListener implements TraeAudioSessionListener {
    final AudioDeviceInterface audioDevice;

    OutputChangeListener(AudioDeviceInterface audioDeviceInterface) {
        this.audioDevice = audioDeviceInterface;
    }

    @Override
    public final void onOutputChanged(String output) {
        // The one-argument form forwards only while the device's usingJava flag is set.
        if (this.audioDevice.usingJava) {
            this.audioDevice.onOutputChanage(output);
        }
    }

    @Override
    public final void onOutputChanged(int status, String output) {
        // The status form forwards only on status 0, whatever usingJava holds.
        if (status == 0) {
            this.audioDevice.onOutputChanage(output);
        }
    }

    @Override
    public final void onPreprocessDone(boolean skip) {
    }

    @Override
    public final void onPreprocessDone() {
    }
}
