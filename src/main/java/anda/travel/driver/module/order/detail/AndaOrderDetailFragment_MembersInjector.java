/*
 * Dagger members injector that fills AndaOrderDetailFragment's presenter field, typed
 * OrderDetailPresenter, from the Provider kept at construction. A component builds it with
 * create() and calls injectMembers for each fragment.
 */
package anda.travel.driver.module.order.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AndaOrderDetailFragment_MembersInjector implements MembersInjector<AndaOrderDetailFragment> {
  private final Provider<OrderDetailPresenter> presenterProvider;

  public AndaOrderDetailFragment_MembersInjector(Provider<OrderDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AndaOrderDetailFragment> create(Provider<OrderDetailPresenter> presenterProvider) {
    return new AndaOrderDetailFragment_MembersInjector(presenterProvider);
  }

  /**
   * Sets presenter from a new get() call each time. A null target throws before the provider is
   * touched.
   */
  @Override
  public void injectMembers(AndaOrderDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form with the provider passed per call and no null-target check, so a null fragment
   * fails at the assignment with a plain NullPointerException.
   */
  public static void injectPresenter(AndaOrderDetailFragment instance, Provider<OrderDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
