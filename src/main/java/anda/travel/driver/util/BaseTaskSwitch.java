/*
 * Detects when the app as a whole moves between foreground and background by counting started
 * activities through the application's lifecycle callbacks. getInstance creates the shared
 * instance and registers it once. setOnTaskSwitchListener must be called before any activity
 * starts, because the start and stop callbacks call the listener directly. The count going from 0
 * to 1 reports onTaskStart, and going from 1 to 0 reports onTaskStop.
 */
package anda.travel.driver.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * ========================
 * 判断是否进入后台
 * ========================
 */
public class BaseTaskSwitch implements Application.ActivityLifecycleCallbacks{

    private  static BaseTaskSwitch sInstance;
    /**
     * Number of activities now between onStart and onStop. When one activity opens another, the
     * new one starts before the old one stops, so the count goes 1, 2, 1 and no background event
     * fires.
     */
    public int activityCount = 0;
    private BaseTaskSwitch$OnTaskSwitchListener listener;

    /**
     * Only the first call registers the callbacks; later calls return the same instance and ignore
     * their argument.
     */
    public static BaseTaskSwitch getInstance(Application application) {
        if (sInstance == null) {
            sInstance = new BaseTaskSwitch();
            application.registerActivityLifecycleCallbacks(sInstance);
        }
        return sInstance;

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++activityCount;
        if (activityCount == 1) {
            //Application进入前台...
            listener.onTaskStart();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        --activityCount;
        if (activityCount == 0) {
            //Application进入后台...
            listener.onTaskStop();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public void setOnTaskSwitchListener(BaseTaskSwitch$OnTaskSwitchListener listener) {
        this.listener = listener;
    }
}
