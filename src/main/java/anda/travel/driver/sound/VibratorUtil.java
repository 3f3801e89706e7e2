/*
 * Vibrates the device a given number of times through the system Vibrator service, and does
 * nothing when the device has no vibrator.
 */
package anda.travel.driver.sound;

import android.content.Context;
import android.os.Vibrator;

/**
 * 震动提醒
 */
public class VibratorUtil {
    private static final long PULSE_MILLIS = 400;
    private static final long PAUSE_MILLIS = 200;

    /**
     * 震动 times 次
     */
    public static void vibrate(Context context, int times) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // Each repetition is a 200 ms pause then a 400 ms pulse, e.g. times 2 gives {200, 400,
        // 200, 400}; a negative times makes the size negative and throws
        // NegativeArraySizeException.
        long[] pattern = new long[times * 2];
        for (int i = 0; i < times; i++) {
            pattern[i * 2] = PAUSE_MILLIS;
            pattern[i * 2 + 1] = PULSE_MILLIS;
        }
        // A repeat index of -1 plays the pattern once.
        vibrator.vibrate(pattern, -1);
    }
}
