/*
 * Copies a task entity's uuid, title, duration and status into a list item, and gives display
 * strings: title and duration go through TypeUtil.getValue, status through statusText.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.TaskListEntity;
import anda.travel.utils.TypeUtil;

public class TaskListVO {

    public String uuid;
    public String title;
    public String duration;
    public Integer status;

    public static TaskListVO createFrom(TaskListEntity entity) {
        TaskListVO vo = new TaskListVO();
        vo.uuid = entity.uuid;
        vo.title = entity.title;
        vo.duration = entity.duration;
        vo.status = entity.status;
        return vo;
    }

    public String getUuid() {
        return uuid;
    }

    public String getTitleStr() {
        return TypeUtil.getValue(title);
    }

    public String getDurationStr() {
        return TypeUtil.getValue(duration);
    }

    public String getStatusStr() {
        return statusText(status);
    }

    /**
     * Null or 0 gives 未开始, 1 gives 进行中, and any other value, e.g. 2 or -1, gives 已结束.
     */
    static String statusText(Integer status) {
        if (status == null || status == 0) return "未开始";
        return status == 1 ? "进行中" : "已结束";
    }
}
