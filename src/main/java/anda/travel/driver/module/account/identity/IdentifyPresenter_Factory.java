/*
 * Builds a new IdentifyPresenter on each get. It pulls a repository and a view from their
 * providers, passes them to the constructor, then runs the members injector on the new instance.
 * create is the static entry point a component uses to obtain this factory.
 */
package anda.travel.driver.module.account.identity;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IdentifyPresenter_Factory implements Factory<IdentifyPresenter> {
  private final MembersInjector<IdentifyPresenter> membersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IdentifyContract$View> viewProvider;

  public IdentifyPresenter_Factory(
      MembersInjector<IdentifyPresenter> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IdentifyContract$View> viewProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider would
    // surface later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public IdentifyPresenter get() {
    // Providers are queried at each get, not at construction, so each presenter receives whatever
    // instances they return at that moment.
    return MembersInjectors.injectMembers(
        membersInjector,
        new IdentifyPresenter(userRepositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<IdentifyPresenter> create(
      MembersInjector<IdentifyPresenter> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IdentifyContract$View> viewProvider) {
    return new IdentifyPresenter_Factory(membersInjector, userRepositoryProvider, viewProvider);
  }
}
