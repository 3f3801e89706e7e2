/*
 * Sets a TaskDetailActivity's presenter field from the presenter provider, either through an
 * injector instance or through the static injectPresenter helper.
 */
package anda.travel.driver.module.task;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailActivity_MembersInjector implements MembersInjector<TaskDetailActivity> {
  private final Provider<TaskDetailPresenter> presenterProvider;

  public TaskDetailActivity_MembersInjector(Provider<TaskDetailPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails at the first
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskDetailActivity> create(Provider<TaskDetailPresenter> presenterProvider) {
    return new TaskDetailActivity_MembersInjector(presenterProvider);
  }

  /**
   * Sets presenter from a new get() call each time. A null target throws before the provider is
   * touched.
   */
  @Override
  public void injectMembers(TaskDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * No null check here, so a null instance throws NullPointerException from the field write, after
   * get() has already run.
   */
  public static void injectPresenter(TaskDetailActivity instance, Provider<TaskDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
