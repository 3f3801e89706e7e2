/*
 * View side of the task detail screen, which receives one loaded task detail to display.
 */
package anda.travel.driver.module.task;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.TaskDetailVO;

public interface TaskDetailContract$View extends IBaseView<TaskDetailContract$Presenter> {

    void showTaskDetail(TaskDetailVO taskDetailVO);
}
