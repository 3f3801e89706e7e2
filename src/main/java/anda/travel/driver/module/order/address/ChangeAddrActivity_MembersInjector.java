/*
 * Dagger members injector that sets ChangeAddrActivity's presenter field from the Provider given
 * at construction. A component builds it through create() and calls injectMembers once the
 * activity exists.
 */
package anda.travel.driver.module.order.address;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeAddrActivity_MembersInjector implements MembersInjector<ChangeAddrActivity> {
  private final Provider<ChangeAddrPresenter> presenterProvider;

  public ChangeAddrActivity_MembersInjector(Provider<ChangeAddrPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeAddrActivity> create(Provider<ChangeAddrPresenter> presenterProvider) {
    return new ChangeAddrActivity_MembersInjector(presenterProvider);
  }

  /**
   * Sets presenter from a new get() call each time. A null target throws before the provider is
   * touched.
   */
  @Override
  public void injectMembers(ChangeAddrActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that needs no injector object. The provider is passed on each call, and a null
   * instance fails with a plain NullPointerException at the assignment instead of the message
   * above.
   */
  public static void injectPresenter(ChangeAddrActivity instance, Provider<ChangeAddrPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
