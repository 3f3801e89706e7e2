/*
 * Builds a PwdModifyPresenter on each get call from the current values of its two providers, then
 * applies the members injector to the new instance. No instance is cached, so two get calls yield
 * two presenters.
 */
package anda.travel.driver.module.account.modify;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PwdModifyPresenter_Factory implements Factory<PwdModifyPresenter> {
  private final MembersInjector<PwdModifyPresenter> membersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PwdModifyContract$View> viewProvider;

  public PwdModifyPresenter_Factory(
      MembersInjector<PwdModifyPresenter> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PwdModifyContract$View> viewProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces later as a NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public PwdModifyPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new PwdModifyPresenter(
            userRepositoryProvider.get(), viewProvider.get()));
  }

  /**
   * A static alternative to the constructor, used by the component to build its presenter
   * provider.
   */
  public static Factory<PwdModifyPresenter> create(
      MembersInjector<PwdModifyPresenter> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PwdModifyContract$View> viewProvider) {
    return new PwdModifyPresenter_Factory(membersInjector, userRepositoryProvider, viewProvider);
  }
}
