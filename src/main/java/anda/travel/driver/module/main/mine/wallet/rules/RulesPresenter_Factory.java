/*
 * Builds a RulesPresenter on each get. It pulls the repository and the view from their providers,
 * calls the constructor, then runs the members injector over the new instance. Nothing is cached,
 * so every call yields a new presenter.
 */
package anda.travel.driver.module.main.mine.wallet.rules;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RulesPresenter_Factory implements Factory<RulesPresenter> {
  private final MembersInjector<RulesPresenter> membersInjector;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<RulesContract$View> viewProvider;

  public RulesPresenter_Factory(
      MembersInjector<RulesPresenter> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RulesContract$View> viewProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider shows up later
    // as a NullPointerException in createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public RulesPresenter get() {
    return createPresenter();
  }

  public RulesPresenter createPresenter() {
    // Member injection runs after the constructor, so any fields it sets are not yet present while
    // the constructor runs.
    return MembersInjectors.injectMembers(membersInjector,
    new RulesPresenter(userRepositoryProvider.get(),viewProvider.get())
    );
  }

  public static Factory<RulesPresenter> create(
      MembersInjector<RulesPresenter> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RulesContract$View> viewProvider) {
    return new RulesPresenter_Factory(membersInjector, userRepositoryProvider, viewProvider);
  }
}
