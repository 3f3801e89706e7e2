/*
 * Builds a fresh PlatformFarePresenter on every get. It pulls the repository and the view from
 * their providers, then runs the members injector on the new instance before returning it. The
 * factory caches nothing itself.
 */
package anda.travel.driver.module.main.mine.platform;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PlatformFarePresenter_Factory implements Factory<PlatformFarePresenter> {

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PlatformFareContract$View> viewProvider;

  private final MembersInjector<PlatformFarePresenter> membersInjector;

  @Override
  public PlatformFarePresenter get() {
    return createPresenter();
  }


  public PlatformFarePresenter_Factory(
      MembersInjector<PlatformFarePresenter> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlatformFareContract$View> viewProvider) {
    // These asserts only act when assertions are enabled; otherwise a null provider first shows up
    // as a failure inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public PlatformFarePresenter createPresenter() {
     // Provider order matters here: the constructor takes the repository first and the view
     // second.
     return MembersInjectors.injectMembers(membersInjector, new PlatformFarePresenter(
        userRepositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<PlatformFarePresenter> create(
      MembersInjector<PlatformFarePresenter> membersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlatformFareContract$View> viewProvider) {
    return new PlatformFarePresenter_Factory(membersInjector, userRepositoryProvider, viewProvider);
  }
}
