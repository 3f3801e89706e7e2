/*
 * Sets a TaskListActivity's presenter field from the presenter provider, through an injector
 * instance or the static injectPresenter helper.
 */
package anda.travel.driver.module.task;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskListActivity_MembersInjector implements MembersInjector<TaskListActivity> {
  private final Provider<TaskListPresenter> presenterProvider;

  public TaskListActivity_MembersInjector(Provider<TaskListPresenter> presenterProvider) {
    // Runs only with Java assertions enabled; otherwise a null provider fails at the first
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskListActivity> create(Provider<TaskListPresenter> presenterProvider) {
    return new TaskListActivity_MembersInjector(presenterProvider);
  }

  /**
   * Sets presenter from a new get() call each time. A null target throws before the provider is
   * touched.
   */
  @Override
  public void injectMembers(TaskListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, there is no null check: a null instance throws NullPointerException only
   * after get() has run.
   */
  public static void injectPresenter(TaskListActivity instance, Provider<TaskListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
