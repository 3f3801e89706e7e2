/*
 * Dagger members injector that fills OrderCancelActivity's presenter field from the Provider kept
 * at construction. A component creates it through create() and calls injectMembers once the
 * activity is created.
 */
package anda.travel.driver.module.order.cancel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCancelActivity_MembersInjector implements MembersInjector<OrderCancelActivity> {
  private final Provider<OrderCancelPresenter> presenterProvider;

  public OrderCancelActivity_MembersInjector(Provider<OrderCancelPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderCancelActivity> create(Provider<OrderCancelPresenter> presenterProvider) {
    return new OrderCancelActivity_MembersInjector(presenterProvider);
  }

  /**
   * Sets presenter from a new get() call each time. A null target throws before the provider is
   * touched.
   */
  @Override
  public void injectMembers(OrderCancelActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that takes the provider per call and does not check the activity, so a null
   * instance fails at the assignment with a plain NullPointerException.
   */
  public static void injectPresenter(OrderCancelActivity instance, Provider<OrderCancelPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
