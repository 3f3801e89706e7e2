/*
 * Adapts PickupOrderModule into a provider of the pickup view. Each get delegates to the module's
 * provideView, and a null result is rejected with NullPointerException. The pickup component
 * obtains it through create.
 */
package anda.travel.driver.module.ldxc.order.pickup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupOrderModule_ProvideOrderHallContractViewFactory implements Factory {
    private final PickupOrderModule module;

    public PickupOrderModule_ProvideOrderHallContractViewFactory(
            PickupOrderModule pickupOrderModule) {
        // This check runs only when Java assertions are enabled; otherwise a null module fails on
        // the first get.
        assert pickupOrderModule != null;
        this.module = pickupOrderModule;
    }

    @Override
    public Object get() {
        return provideView();
    }

    public PickupOrderContract$View provideView() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable" + " @Provides method"
        );
    }

    public static Factory<PickupOrderContract$View> create( PickupOrderModule pickupOrderModule ) {
        return new PickupOrderModule_ProvideOrderHallContractViewFactory( pickupOrderModule );
    }
}
