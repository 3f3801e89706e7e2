/*
 * View side of the task list screen, which receives the converted task list for display.
 */
package anda.travel.driver.module.task;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.TaskListVO;

import java.util.List;

public interface TaskListContract$View extends IBaseView<TaskListContract$Presenter> {

    void showTaskList(List<TaskListVO> taskList);

}
