/*
 * Builds a ListenerCheckPresenter on each get(). It takes a fresh view, user repository and duty
 * repository from their providers, calls the constructor, and then hands the new object to the
 * members injector before returning it.
 */
package anda.travel.driver.module.main.mine.help.check;

import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListenerCheckPresenter_Factory implements Factory<ListenerCheckPresenter> {
  private final MembersInjector<ListenerCheckPresenter> membersInjector;

  private final Provider<ListenerCheckContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DutyRepository> dutyRepositoryProvider;

  public ListenerCheckPresenter_Factory(
      MembersInjector<ListenerCheckPresenter> membersInjector,
      Provider<ListenerCheckContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DutyRepository> dutyRepositoryProvider) {
    // These asserts only run with assertions enabled, so a null argument may otherwise be stored
    // unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert dutyRepositoryProvider != null;
    this.dutyRepositoryProvider = dutyRepositoryProvider;
  }

  @Override
  public ListenerCheckPresenter get() {
    // Argument order must match the constructor (view, user repository, duty repository); each
    // call creates a new presenter rather than reusing one.
    return MembersInjectors.injectMembers(membersInjector, new ListenerCheckPresenter(
        viewProvider.get(), userRepositoryProvider.get(), dutyRepositoryProvider.get()));
  }

  /**
   * Static shortcut taking the same four arguments as the constructor.
   */
  public static Factory<ListenerCheckPresenter> create(
      MembersInjector<ListenerCheckPresenter> membersInjector,
      Provider<ListenerCheckContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DutyRepository> dutyRepositoryProvider) {
    return new ListenerCheckPresenter_Factory(
        membersInjector, viewProvider, userRepositoryProvider, dutyRepositoryProvider);
  }
}
