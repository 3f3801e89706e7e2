/*
 * Sets OrderHallActivity's presenter field from a Provider, either through an injector instance or
 * through the static injectPresenter helper.
 */
package anda.travel.driver.module.ldxc.order.hall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHallActivity_MembersInjector implements MembersInjector<OrderHallActivity> {
  private final Provider<OrderHallPresenter> presenterProvider;

  public OrderHallActivity_MembersInjector(Provider<OrderHallPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderHallActivity> create(
      Provider<OrderHallPresenter> presenterProvider) {
    return new OrderHallActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderHallActivity instance) {
    // A null target fails fast with a NullPointerException; the static helper below has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether the presenter is shared depends on the
    // provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      OrderHallActivity instance, Provider<OrderHallPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
