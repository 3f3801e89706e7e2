/*
 * Adapts MyTripListModule's provide method to the Provider interface: each get calls the module
 * again and throws a NullPointerException if it returns null, so a module built with a null view
 * fails at injection rather than at construction.
 */
package anda.travel.driver.module.ldxc.order.triplist.dagger;

import anda.travel.driver.module.ldxc.order.triplist.MyTripListContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTripListModule_ProvideOrderHallContractViewFactory
    implements Factory<MyTripListContract$View> {
  private final MyTripListModule module;

  public MyTripListModule_ProvideOrderHallContractViewFactory(MyTripListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MyTripListContract$View get() {
    return Preconditions.checkNotNull(
        module.provideOrderHallContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyTripListContract$View> create(MyTripListModule module) {
    return new MyTripListModule_ProvideOrderHallContractViewFactory(module);
  }
}
