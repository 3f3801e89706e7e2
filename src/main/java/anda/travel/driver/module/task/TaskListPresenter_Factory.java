/*
 * Builds task list presenters for dependency injection. On each get it takes a view and a
 * repository from their providers, constructs a new presenter and passes it through the members
 * injector before returning it.
 */
package anda.travel.driver.module.task;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TaskListPresenter_Factory implements Factory<TaskListPresenter> {
  private final MembersInjector<TaskListPresenter> membersInjector;

  private final Provider<TaskListContract$View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TaskListPresenter_Factory(
      MembersInjector<TaskListPresenter> membersInjector,
      Provider<TaskListContract$View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // The null checks are asserts, so they only run with Java assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TaskListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new TaskListPresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  /**
   * Static entry point that wraps the three providers in a new factory without calling any of
   * them.
   */
  public static Factory<TaskListPresenter> create(
      MembersInjector<TaskListPresenter> membersInjector,
      Provider<TaskListContract$View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TaskListPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
  }
}
