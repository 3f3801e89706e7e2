/*
 * Fills PriceCheckActivity's presenter field by taking a fresh object from the given provider. The
 * same assignment is also offered as the static injectPresenter for a caller that holds its own
 * provider.
 */
package anda.travel.driver.module.order.price;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceCheckActivity_MembersInjector implements MembersInjector<PriceCheckActivity> {
  private final Provider<PriceCheckPresenter> presenterProvider;

  public PriceCheckActivity_MembersInjector(Provider<PriceCheckPresenter> presenterProvider) {
    // This check runs only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PriceCheckActivity> create(Provider<PriceCheckPresenter> presenterProvider) {
    return new PriceCheckActivity_MembersInjector(presenterProvider);
  }

  /**
   * Sets presenter from a new get() call each time. A null target throws before the provider is
   * touched.
   */
  @Override
  public void injectMembers(PriceCheckActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance fails with a plain
   * NullPointerException.
   */
  public static void injectPresenter(PriceCheckActivity instance, Provider<PriceCheckPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
