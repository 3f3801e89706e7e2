package anda.travel.driver.util;

/**
 * 任务切换监听
 */
public interface BaseTaskSwitch$OnTaskSwitchListener {
    /**
     * 回到前台
     */
    void onTaskStart();

    /**
     * 进入后台
     */
    void onTaskStop();
}
