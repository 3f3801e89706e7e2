/*
 * A Dagger factory that builds a new DriverInfoPresenter on every get. It pulls the view and
 * repository from its providers and then runs the members injector over the result.
 */
package anda.travel.driver.module.account.info;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DriverInfoPresenter_Factory implements Factory<DriverInfoPresenter> {
  private final MembersInjector<DriverInfoPresenter> membersInjector;

  private final Provider<DriverInfoContract$View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * All three arguments must be non-null, but the asserts only check this when assertions are
   * enabled. Otherwise a null shows up later, on the first get.
   */
  public DriverInfoPresenter_Factory(
      MembersInjector<DriverInfoPresenter> membersInjector,
      Provider<DriverInfoContract$View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DriverInfoPresenter get() {
    return createPresenter();
  }

  /**
   * Construction comes first, then field injection. With the noOp injector the component passes
   * in, the second step leaves the presenter exactly as constructed.
   */
  public DriverInfoPresenter createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new DriverInfoPresenter(viewProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<DriverInfoPresenter> create(
      MembersInjector<DriverInfoPresenter> membersInjector,
      Provider<DriverInfoContract$View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DriverInfoPresenter_Factory(membersInjector, viewProvider, userRepositoryProvider);
  }
}
