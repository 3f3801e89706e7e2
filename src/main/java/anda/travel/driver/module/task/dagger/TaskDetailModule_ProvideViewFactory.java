/*
 * Provider that reads the view from a TaskDetailModule on each get().
 */
package anda.travel.driver.module.task.dagger;

import anda.travel.driver.module.task.TaskDetailContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskDetailModule_ProvideViewFactory implements Factory<TaskDetailContract$View> {
  private final TaskDetailModule module;

  public TaskDetailModule_ProvideViewFactory(TaskDetailModule module) {
    // Asserted only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public TaskDetailContract$View get() {
    // A null view from provideView throws NullPointerException with this message, so the presenter
    // never receives null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskDetailContract$View> create(TaskDetailModule module) {
    return new TaskDetailModule_ProvideViewFactory(module);
  }
}
