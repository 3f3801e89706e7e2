/*
 * A factory that turns DriverInfoMoudle's provideView into a Provider for
 * DriverInfoPresenter_Factory.
 */
package anda.travel.driver.module.account.info.dagger;

import anda.travel.driver.module.account.info.DriverInfoContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverInfoMoudle_ProvideDriverInfoContractViewFactory
    implements Factory<DriverInfoContract$View> {
  private final DriverInfoMoudle module;

  /**
   * The assert only runs with assertions enabled. Otherwise a null module fails later, on the
   * first get.
   */
  public DriverInfoMoudle_ProvideDriverInfoContractViewFactory(DriverInfoMoudle module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DriverInfoContract$View get() {
    return provideView();
  }

  /**
   * Asks the module on every call. If the module was built with a null view, this throws
   * NullPointerException carrying the message instead of returning null.
   */
  public DriverInfoContract$View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DriverInfoContract$View> create(DriverInfoMoudle module) {
    return new DriverInfoMoudle_ProvideDriverInfoContractViewFactory(module);
  }
}
