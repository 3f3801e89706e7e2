/*
 * Presenter side of the task list screen, which loads the task list.
 */
package anda.travel.driver.module.task;

import anda.travel.driver.common.impl.IBasePresenter;

public interface TaskListContract$Presenter extends IBasePresenter {

    void loadTaskList();
}
