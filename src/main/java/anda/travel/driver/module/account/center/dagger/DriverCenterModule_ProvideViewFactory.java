/*
 * Adapts DriverCenterModule.provideView to a provider: each get calls the module again and throws
 * NullPointerException with a message if it returns null.
 */
package anda.travel.driver.module.account.center.dagger;

import anda.travel.driver.module.account.center.DriverCenterContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverCenterModule_ProvideViewFactory implements Factory<DriverCenterContract$View> {
  private final DriverCenterModule module;

  /**
   * The assert only runs with assertions enabled; otherwise a null module fails on the first get.
   */
  public DriverCenterModule_ProvideViewFactory(DriverCenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DriverCenterContract$View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DriverCenterContract$View> create(DriverCenterModule module) {
    return new DriverCenterModule_ProvideViewFactory(module);
  }
}
