/*
 * Turns PublishTripModule.provideView into a Factory. It asks the module on every get() and
 * rejects a null view with an exception. DaggerPublishTripComponent creates it through create with
 * the builder's module.
 */
package anda.travel.driver.module.ldxc.order.publish;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory
 */
public final class PublishTripModule_ProvideOrderHallContractViewFactory
    implements Factory<PublishTripContract$View> {
  private final PublishTripModule module;

  public PublishTripModule_ProvideOrderHallContractViewFactory(PublishTripModule module) {
    // This check only runs when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PublishTripContract$View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishTripContract$View> create(PublishTripModule module) {
    return new PublishTripModule_ProvideOrderHallContractViewFactory(module);
  }
}
