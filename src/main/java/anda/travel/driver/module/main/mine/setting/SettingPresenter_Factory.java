/*
 * Dagger factory that builds a new SettingPresenter on each get call. It takes the view and the
 * repository from their providers, calls the constructor, and then lets the members injector
 * inject any further members into the new instance.
 */
package anda.travel.driver.module.main.mine.setting;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> membersInjector;

  private final Provider<SettingContract$View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter> membersInjector,
      Provider<SettingContract$View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is not
    // caught here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SettingPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new SettingPresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  /**
   * Static alternative to the constructor, taking the same three arguments.
   */
  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> membersInjector,
      Provider<SettingContract$View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SettingPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
  }
}
