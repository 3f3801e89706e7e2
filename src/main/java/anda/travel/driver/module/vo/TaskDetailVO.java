/*
 * Converts a TaskDetailEntity into strings ready for the detail screen; format turns the start and
 * end times into two range texts.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.TaskDetailEntity;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A task's detail: texts for name, description, requirement, award, date, time and status, and
 * the progress out of the target.
 */
public class TaskDetailVO {

    public String uuid;
    public String name;
    public String describe;
    public String require;
    public String award;
    public String date;
    public String time;
    public String status;
    public int progress;
    public int target;

    public static TaskDetailVO createFrom(TaskDetailEntity entity) {
        // The entity must not be null.
        TaskDetailVO vo = new TaskDetailVO();
        vo.uuid = entity.uuid;
        vo.name = entity.name;
        vo.describe = entity.describe;
        vo.require = entity.require;
        vo.award = entity.award;
        // Each side is formatted on its own, so a missing start gives text that begins with " - "
        // followed by the end date.
        vo.date = format(entity.startTime, "yyyy-MM-dd") + " - " + format(entity.endTime, "yyyy-MM-dd");
        vo.time = format(entity.startTime, "HH:mm") + " - " + format(entity.endTime, "HH:mm");
        // The status text comes from TaskListVO.statusText.
        vo.status = TaskListVO.statusText(entity.status);
        vo.progress = entity.progress;
        vo.target = entity.target;
        return vo;
    }

    private static String format(Long time, String pattern) {
        // The time is in milliseconds since the epoch; null gives an empty string.
        return time == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
