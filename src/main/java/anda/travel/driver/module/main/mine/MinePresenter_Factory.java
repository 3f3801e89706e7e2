/*
 * Builds MinePresenter instances for injection. Each get() takes the view and repository from
 * their providers, calls the constructor, and then lets the members injector fill any injected
 * members. Callers obtain a factory through the static create method.
 */
package anda.travel.driver.module.main.mine;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> membersInjector;

  private final Provider<MineContract$View> viewProvider;

  private final Provider<UserRepository> repositoryProvider;

  public MinePresenter_Factory(
      MembersInjector<MinePresenter> membersInjector,
      Provider<MineContract$View> viewProvider,
      Provider<UserRepository> repositoryProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MinePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new MinePresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<MinePresenter> create(
      MembersInjector<MinePresenter> membersInjector,
      Provider<MineContract$View> viewProvider,
      Provider<UserRepository> repositoryProvider) {
    return new MinePresenter_Factory(membersInjector, viewProvider, repositoryProvider);
  }
}
