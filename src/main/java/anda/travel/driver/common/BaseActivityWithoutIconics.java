package anda.travel.driver.common;

import android.view.WindowManager;

import anda.travel.base.LibBaseActivity;

/**
 * A screen that keeps the display on while it holds its wake lock.
 */
public class BaseActivityWithoutIconics extends LibBaseActivity {

    protected void acquireWakeLock() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    protected void releaseWakeLock() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
