/*
 * Creates a CodePresenter on every get from the current view and repository providers, then runs
 * the members injector on it before returning it. Nothing is cached here, so each call yields a
 * new presenter.
 */
package anda.travel.driver.module.account.code;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CodePresenter_Factory implements Factory<CodePresenter> {
  private final MembersInjector<CodePresenter> membersInjector;

  private final Provider<CodeContract$View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CodePresenter_Factory(
      MembersInjector<CodePresenter> membersInjector,
      Provider<CodeContract$View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts only run with assertions enabled; without them a null provider fails later,
    // inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CodePresenter get() {
    // The constructor runs first and field injection second, so constructor code cannot see
    // injected fields.
    return MembersInjectors.injectMembers(
        membersInjector, new CodePresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<CodePresenter> create(
      MembersInjector<CodePresenter> membersInjector,
      Provider<CodeContract$View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CodePresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
  }
}
