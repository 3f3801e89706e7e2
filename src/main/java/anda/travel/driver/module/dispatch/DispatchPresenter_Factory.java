/*
 * Builds a DispatchPresenter on each get(): it pulls the view, UserRepository and
 * DispatchRepository from their providers, calls the constructor with them in that order, then
 * runs the members injector over the new instance and returns that same instance.
 */
package anda.travel.driver.module.dispatch;

import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DispatchPresenter_Factory implements Factory<DispatchPresenter> {
  private final MembersInjector<DispatchPresenter> dispatchPresenterMembersInjector;
  private final Provider<DispatchContract$View> viewProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public DispatchPresenter_Factory(
          MembersInjector<DispatchPresenter> dispatchPresenterMembersInjector,
          Provider<DispatchContract$View> viewProvider,
          Provider<UserRepository> userRepositoryProvider,
          Provider<DispatchRepository> dispatchRepositoryProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException on the first get().
    assert dispatchPresenterMembersInjector != null;
    this.dispatchPresenterMembersInjector = dispatchPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert dispatchRepositoryProvider != null;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  @Override
  public DispatchPresenter get() {
    // The presenter is new on every call; whether calls share repositories or the view depends on
    // the providers passed in.
    return MembersInjectors.injectMembers(
            dispatchPresenterMembersInjector,
        new DispatchPresenter(
                viewProvider.get(), userRepositoryProvider.get(), dispatchRepositoryProvider.get()));
  }

  public static Factory<DispatchPresenter> create(
          MembersInjector<DispatchPresenter> dispatchPresenterMembersInjector,
          Provider<DispatchContract$View> viewProvider,
          Provider<UserRepository> userRepositoryProvider,
          Provider<DispatchRepository> dispatchRepositoryProvider) {
    // Static shortcut for the constructor with the same argument order.
    return new DispatchPresenter_Factory(dispatchPresenterMembersInjector, viewProvider, userRepositoryProvider, dispatchRepositoryProvider);
  }
}
