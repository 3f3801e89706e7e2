/*
 * Sets the presenter field of PickupOrderActivity from a presenter provider. The component's
 * inject call uses injectMembers, while the static injectPresenter does the same for a caller that
 * holds its own provider. The provider is asked on every injection, so the field gets whatever it
 * returns at that moment.
 */
package anda.travel.driver.module.ldxc.order.pickup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickupOrderActivity_MembersInjector implements MembersInjector<PickupOrderActivity> {
  private final Provider<PickupOrderPresenter> presenterProvider;

  public PickupOrderActivity_MembersInjector(Provider<PickupOrderPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PickupOrderActivity> create(
      Provider<PickupOrderPresenter> presenterProvider) {
    return new PickupOrderActivity_MembersInjector(presenterProvider);
  }


  @Override
  public void injectMembers(PickupOrderActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Callers must pass a non-null instance, since this variant does no check.
   */
  public static void injectPresenter(
      PickupOrderActivity instance, Provider<PickupOrderPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
