/*
 * Declares the task detail graph over TaskDetailModule and the AppComponent dependency; inject
 * fills the @Inject fields of a TaskDetailActivity.
 */
package anda.travel.driver.module.task.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.task.TaskDetailActivity;

import dagger.Component;

/**
 * The repositories come from the AppComponent dependency.
 */
@Component(modules = TaskDetailModule.class, dependencies = AppComponent.class)
public interface TaskDetailComponent {
  void inject(TaskDetailActivity activity);
}
