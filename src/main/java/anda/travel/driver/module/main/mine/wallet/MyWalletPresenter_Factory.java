/*
 * Dagger factory that builds a new MyWalletPresenter on every get call, taking a fresh repository
 * and view from its two providers and then running the members injector on the result. create is a
 * static shorthand for the constructor.
 */
package anda.travel.driver.module.main.mine.wallet;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyWalletPresenter_Factory implements Factory<MyWalletPresenter> {
  private final MembersInjector<MyWalletPresenter> myWalletPresenterMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MyWalletContract$View> viewProvider;

  public MyWalletPresenter_Factory(
      MembersInjector<MyWalletPresenter> myWalletPresenterMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyWalletContract$View> viewProvider) {
    // These checks run only with Java assertions enabled; without them a null argument shows up
    // later as a NullPointerException in get.
    assert myWalletPresenterMembersInjector != null;
    this.myWalletPresenterMembersInjector = myWalletPresenterMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyWalletPresenter get() {
    // Nothing is cached: two get calls yield two separate presenter instances.
    return MembersInjectors.injectMembers(
        myWalletPresenterMembersInjector,
        new MyWalletPresenter(userRepositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<MyWalletPresenter> create(
      MembersInjector<MyWalletPresenter> myWalletPresenterMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyWalletContract$View> viewProvider) {
    return new MyWalletPresenter_Factory(
        myWalletPresenterMembersInjector, userRepositoryProvider, viewProvider);
  }
}
