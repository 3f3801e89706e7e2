/*
 * Sets OrderOngoingFragment's presenter field from a Provider that is kept for the injector's
 * lifetime and asked again on each injection. create is the factory entry point. injectPresenter
 * sets the field for a given fragment and provider directly, without the null check.
 */
package anda.travel.driver.module.order.ongoing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderOngoingFragment_MembersInjector implements MembersInjector<OrderOngoingFragment> {
  private final Provider<OrderOngoingPresenter> presenterProvider;

  public OrderOngoingFragment_MembersInjector(Provider<OrderOngoingPresenter> presenterProvider) {
    // Without Java assertions enabled, a null provider is stored and fails only on the first
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderOngoingFragment> create(Provider<OrderOngoingPresenter> presenterProvider) {
    return new OrderOngoingFragment_MembersInjector(presenterProvider);
  }

  /**
   * Sets presenter from a new get() call each time. A null target throws before the provider is
   * touched.
   */
  @Override
  public void injectMembers(OrderOngoingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(OrderOngoingFragment instance, Provider<OrderOngoingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
