/*
 * Builds SelectCarPresenter instances for Dagger. Each get call takes a view and a repository from
 * the providers, constructs a new presenter, then applies member injection to it. The static
 * create method wraps the three dependencies in a new factory.
 */
package anda.travel.driver.module.car;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectCarPresenter_Factory implements Factory<SelectCarPresenter> {
  private final MembersInjector<SelectCarPresenter> membersInjector;

  private final Provider<SelectCarContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SelectCarPresenter_Factory(
      MembersInjector<SelectCarPresenter> membersInjector,
      Provider<SelectCarContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SelectCarPresenter get() {
    // Each call constructs a fresh presenter; the factory itself keeps no instance. injectMembers
    // returns that same presenter after injecting it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SelectCarPresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<SelectCarPresenter> create(
      MembersInjector<SelectCarPresenter> membersInjector,
      Provider<SelectCarContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SelectCarPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
  }
}
