/*
 * Adapts SelectAddressModule.provideView to the Factory interface so the component can request the
 * view through a provider. Each get calls the module again and throws NullPointerException with a
 * message if it returns null.
 */
package anda.travel.driver.module.ldxc.order.publish.address.dagger;

import anda.travel.driver.module.ldxc.order.publish.address.SelectAddressContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectAddressModule_ProvideViewFactory implements Factory<SelectAddressContract$View> {
  private final SelectAddressModule module;

  public SelectAddressModule_ProvideViewFactory(SelectAddressModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectAddressContract$View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectAddressContract$View> create(SelectAddressModule module) {
    return new SelectAddressModule_ProvideViewFactory(module);
  }
}
