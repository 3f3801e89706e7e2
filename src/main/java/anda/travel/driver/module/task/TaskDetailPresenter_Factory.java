/*
 * Builds task detail presenters for dependency injection. Each get call draws a view and a
 * repository from their providers, constructs a new presenter with them and then runs the members
 * injector on it.
 */
package anda.travel.driver.module.task;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TaskDetailPresenter_Factory implements Factory<TaskDetailPresenter> {
  private final MembersInjector<TaskDetailPresenter> membersInjector;

  private final Provider<TaskDetailContract$View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TaskDetailPresenter_Factory(
      MembersInjector<TaskDetailPresenter> membersInjector,
      Provider<TaskDetailContract$View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored as it is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TaskDetailPresenter get() {
    // Constructor injection happens first and member injection second, so injected fields are set
    // after the constructor has run.
    return MembersInjectors.injectMembers(
        membersInjector, new TaskDetailPresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<TaskDetailPresenter> create(
      MembersInjector<TaskDetailPresenter> membersInjector,
      Provider<TaskDetailContract$View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TaskDetailPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
  }
}
