// Stand-in for the live-video SDK's audio output thread com.tencent.rtmp.audio.AudioSinkThread
// (a sound device here): it plays nothing and ends when quit.
package com.tencent.rtmp.audio;

public class AudioSinkThread extends Thread {
    public void quit() {
        interrupt();
    }

    public void addData(byte[] data) {
    }
}
