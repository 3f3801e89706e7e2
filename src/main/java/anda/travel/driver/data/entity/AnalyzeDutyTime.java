/*
 * One duty period: whether the driver was on duty, when it began and how long it lasted.
 */
package anda.travel.driver.data.entity;

public class AnalyzeDutyTime {

    public boolean onDuty;
    public long startTime;
    public long duration;

    public AnalyzeDutyTime(boolean onDuty, long startTime, long duration) {
        this.onDuty = onDuty;
        this.startTime = startTime;
        this.duration = duration;
    }
}
