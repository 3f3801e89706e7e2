/*
 * Adapts OrderHallModule into a provider of the order hall view. Each get delegates to the
 * module's provideView and rejects a null result with NullPointerException. The component obtains
 * instances through create, passing the module its builder holds.
 */
package anda.travel.driver.module.ldxc.order.hall.dagger;

import anda.travel.driver.module.ldxc.order.hall.OrderHallContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderHallModule_ProvideOrderHallContractViewFactory implements Factory {
    private final OrderHallModule module;

    public OrderHallModule_ProvideOrderHallContractViewFactory(
            OrderHallModule orderHallModule) {
        // This check only runs when Java assertions are enabled; otherwise a null module is stored
        // and fails on the first get.
        assert orderHallModule != null;
        this.module = orderHallModule;
    }

    @Override
    public Object get() {
        return provideView();
    }

    public OrderHallContract$View provideView() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable" + " @Provides method"
        );
    }

    public static Factory<OrderHallContract$View> create( OrderHallModule orderHallModule ) {
        return new OrderHallModule_ProvideOrderHallContractViewFactory( orderHallModule );
    }
}
