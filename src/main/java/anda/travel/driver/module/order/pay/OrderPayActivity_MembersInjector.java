/*
 * Sets OrderPayActivity's presenter field from a Provider; DaggerOrderPayComponent.inject goes
 * through here. The provider is kept and asked again on each injection. injectPresenter does the
 * same for a given activity and provider, without the null check.
 */
package anda.travel.driver.module.order.pay;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayActivity_MembersInjector implements MembersInjector<OrderPayActivity> {
  private final Provider<OrderPayPresenter> presenterProvider;

  public OrderPayActivity_MembersInjector(Provider<OrderPayPresenter> presenterProvider) {
    // Without Java assertions enabled, a null provider is stored and fails only on the first
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderPayActivity> create(Provider<OrderPayPresenter> presenterProvider) {
    return new OrderPayActivity_MembersInjector(presenterProvider);
  }

  /**
   * Sets presenter from a new get() call each time. A null target throws before the provider is
   * touched.
   */
  @Override
  public void injectMembers(OrderPayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(OrderPayActivity instance, Provider<OrderPayPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
