/*
 * Provider that asks a TaskListModule for its view on every get().
 */
package anda.travel.driver.module.task.dagger;

import anda.travel.driver.module.task.TaskListContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskListModule_ProvideViewFactory implements Factory<TaskListContract$View> {
  private final TaskListModule module;

  public TaskListModule_ProvideViewFactory(TaskListModule module) {
    // This check runs only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public TaskListContract$View get() {
    // If provideView returns null, this throws NullPointerException with the message, so the
    // presenter never gets null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskListContract$View> create(TaskListModule module) {
    return new TaskListModule_ProvideViewFactory(module);
  }
}
