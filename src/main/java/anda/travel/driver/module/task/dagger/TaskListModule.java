/*
 * Keeps the view given at construction and provides that one object whenever the graph asks for a
 * TaskListContract$View.
 */
package anda.travel.driver.module.task.dagger;

import anda.travel.driver.module.task.TaskListContract$View;

import dagger.Module;
import dagger.Provides;

@Module
public class TaskListModule {

  private TaskListContract$View view;

  public TaskListModule(TaskListContract$View view) {
    this.view = view;
  }

  @Provides
  TaskListContract$View provideView() {
    return view;
  }
}
