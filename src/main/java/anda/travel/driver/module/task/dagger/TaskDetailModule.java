/*
 * Holds the view passed to its constructor and provides that same object wherever the graph needs
 * a TaskDetailContract$View.
 */
package anda.travel.driver.module.task.dagger;

import anda.travel.driver.module.task.TaskDetailContract$View;

import dagger.Module;
import dagger.Provides;

@Module
public class TaskDetailModule {

  private TaskDetailContract$View view;

  public TaskDetailModule(TaskDetailContract$View view) {
    this.view = view;
  }

  @Provides
  TaskDetailContract$View provideView() {
    return view;
  }
}
