/*
 * Presenter side of the task detail screen, which takes a task id and loads its detail.
 */
package anda.travel.driver.module.task;

import anda.travel.driver.common.impl.IBasePresenter;

public interface TaskDetailContract$Presenter extends IBasePresenter {

    void setTaskUuid(String uuid);

    void loadTaskDetail();
}
