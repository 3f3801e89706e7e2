/*
 * Dagger factory for DriverCenterPresenter. get delegates to newInstance, which takes a View and a
 * UserRepository from their providers and calls the constructor. It then runs the members injector
 * on the new object. create is the static entry point used to wire the factory in.
 */
package anda.travel.driver.module.account.center;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DriverCenterPresenter_Factory implements Factory<DriverCenterPresenter> {
  private final MembersInjector<DriverCenterPresenter> membersInjector;
  private final Provider<DriverCenterContract$View> viewProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  @Override public DriverCenterPresenter get() {
    return newInstance();
  }

  public DriverCenterPresenter_Factory(MembersInjector<DriverCenterPresenter> membersInjector,
      Provider<DriverCenterContract$View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is accepted
    // here and fails only when get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public DriverCenterPresenter newInstance() {
    // Each call builds a new presenter with values fresh from both providers, and member injection
    // runs only after construction.
    return MembersInjectors.injectMembers(membersInjector, new DriverCenterPresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<DriverCenterPresenter> create(MembersInjector<DriverCenterPresenter> membersInjector, Provider<DriverCenterContract$View> viewProvider, Provider<UserRepository> userRepositoryProvider) {
    return new DriverCenterPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
  }
}
