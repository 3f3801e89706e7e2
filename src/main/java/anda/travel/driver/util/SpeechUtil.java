/*
 * Speaks text aloud through the iFlytek speech synthesizer. initSpeech must run first to set up
 * the SDK with the app id. speak then stops SoundUtils playback, adjusts the volume and starts
 * cloud synthesis with fixed voice, speed and volume settings. A shared listener logs only the
 * start of speech. isSpeaking2 and stopSpeaking check and stop the synthesizer returned by
 * createSynthesizer.
 */
package anda.travel.driver.util;

import anda.travel.driver.sound.SoundUtils;
import anda.travel.utils.Logger;

import android.content.Context;
import android.os.Bundle;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;

public class SpeechUtil {
    public static void initSpeech(Context context, String app_id) {
        // Every method converts the given context to the application context, so any activity
        // context may be passed.
        SpeechUtility.createUtility(context.getApplicationContext(), "appid=" + app_id);
    }

    public static void speakResource(Context context, int resid) {
        String data = context.getApplicationContext().getResources().getString(resid);

        // Loads the string resource and speaks it through the same path as plain text.
        speak(context.getApplicationContext(), data);
    }

    public static void speak(Context context, String data) {

        //停止后台的音乐播放
        SoundUtils.getInstance().stop();
        VolumeUtils.adjustVolume(context.getApplicationContext());

        // The parameters are set again on every call before startSpeaking, so each phrase uses the
        // same voice, speed, volume and engine.
        SpeechSynthesizer synthesizer = SpeechSynthesizer.createSynthesizer(context.getApplicationContext(), null);
        //设置发音人
        synthesizer.setParameter("voice_name", "xiaoyan");
        //设置语速
        synthesizer.setParameter("speed", "80");
        //设置音量
        synthesizer.setParameter("volume", "100");
        //设置云端
        synthesizer.setParameter("engine_type", "cloud");
        //设置合成音频保存路径
        //仅支持保存为pcm和wav格式，如果不需要保存合成音频，注释该代码
        synthesizer.setParameter("tts_audio_path", "./sdcard/iflytek.pcm");
        // Progress is reported to the shared listener below rather than to the caller.
        synthesizer.startSpeaking(data, mSynListener);
    }

    /**
     * 合成回调监听。
     */
    private static SynthesizerListener mSynListener = new SynthesizerListener() {

        // Only the start of speech is logged; pause, progress, completion and errors are ignored.
        @Override
        public void onSpeakBegin() {
            Logger.log("SpeechUtil#onSpeakBegin(): ");
        }

        @Override
        public void onSpeakPaused() {
        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {

        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {

        }

        @Override
        public void onCompleted(SpeechError error) {


        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }
    };

    /**
     * 是否正在播放语音
     *
     * @param context
     */
    public static boolean isSpeaking2(Context context) {
        // Reports whether the synthesizer returned by createSynthesizer is currently speaking.
        return SpeechSynthesizer.createSynthesizer(context.getApplicationContext(), null).isSpeaking();
    }

    /**
     * 停止播放语音
     *
     * @param context
     */
    public static void stopSpeaking(Context context) {
        SpeechSynthesizer synthesizer = SpeechSynthesizer.createSynthesizer(context.getApplicationContext(), null);
        // Stops only when speech is in progress; otherwise the call does nothing.
        if (synthesizer.isSpeaking()) {
            synthesizer.stopSpeaking();
        }
    }
}
