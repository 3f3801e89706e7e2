/*
 * Dagger members injector for OrderBeginFragment's presenter field. DaggerOrderBeginComponent
 * creates it with its presenter factory as the provider and calls injectMembers from inject(), so
 * each fragment gets its own presenter.
 */
package anda.travel.driver.module.order.begin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderBeginFragment_MembersInjector implements MembersInjector<OrderBeginFragment> {
  private final Provider<OrderBeginPresenter> presenterProvider;

  public OrderBeginFragment_MembersInjector(Provider<OrderBeginPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderBeginFragment> create(Provider<OrderBeginPresenter> presenterProvider) {
    return new OrderBeginFragment_MembersInjector(presenterProvider);
  }

  /**
   * Sets presenter from a new get() call each time. A null target throws before the provider is
   * touched.
   */
  @Override
  public void injectMembers(OrderBeginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that takes the provider per call and skips the null-target check, so a null
   * fragment fails at the assignment with a plain NullPointerException.
   */
  public static void injectPresenter(OrderBeginFragment instance, Provider<OrderBeginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
