/*
 * Declares the task list graph over TaskListModule and the AppComponent dependency; inject fills
 * the @Inject fields of a TaskListActivity.
 */
package anda.travel.driver.module.task.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.task.TaskListActivity;

import dagger.Component;

/**
 * The repositories come from the AppComponent dependency.
 */
@Component(modules = TaskListModule.class, dependencies = AppComponent.class)
public interface TaskListComponent {
  void inject(TaskListActivity activity);
}
