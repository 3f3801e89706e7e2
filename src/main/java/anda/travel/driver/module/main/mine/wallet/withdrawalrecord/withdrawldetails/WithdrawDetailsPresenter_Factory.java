/*
 * Builds a WithdrawDetailsPresenter on each get(): it passes fresh values from the user-repository
 * and view providers to the constructor, then hands the new object to the members injector, which
 * returns it.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WithdrawDetailsPresenter_Factory implements Factory<WithdrawDetailsPresenter> {
  private final MembersInjector<WithdrawDetailsPresenter> withdrawDetailsPresenterMembersInjector;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WithdrawDetailsContract$View> viewProvider;

  public WithdrawDetailsPresenter_Factory(
      MembersInjector<WithdrawDetailsPresenter> withdrawDetailsPresenterMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WithdrawDetailsContract$View> viewProvider) {
    // These asserts only check when assertions are enabled; without them a null argument is stored
    // and surfaces as a NullPointerException on the first get().
    assert withdrawDetailsPresenterMembersInjector != null;
    this.withdrawDetailsPresenterMembersInjector = withdrawDetailsPresenterMembersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public WithdrawDetailsPresenter get() {
    // Java evaluates the arguments left to right, so the user repository is fetched before the
    // view.
    return MembersInjectors.injectMembers(
        withdrawDetailsPresenterMembersInjector,
        new WithdrawDetailsPresenter(userRepositoryProvider.get(), viewProvider.get()));
  }

  /**
   * Same as calling the constructor; the argument order is injector, user repository, view.
   */
  public static Factory<WithdrawDetailsPresenter> create(
      MembersInjector<WithdrawDetailsPresenter> withdrawDetailsPresenterMembersInjector,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WithdrawDetailsContract$View> viewProvider) {
    return new WithdrawDetailsPresenter_Factory(
        withdrawDetailsPresenterMembersInjector, userRepositoryProvider, viewProvider);
  }
}
