/*
 * Adapts the module's provideView method to a Factory so the component can ask for the view
 * lazily; each get() call delegates to the module.
 */
package anda.travel.driver.module.order.complain.dagger;

import anda.travel.driver.module.order.complain.OrderComplainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderComplainModule_ProvideViewFactory implements Factory<OrderComplainContract.View> {

    private final OrderComplainModule module;

    public OrderComplainModule_ProvideViewFactory(OrderComplainModule module) {
        assert module != null;
        this.module = module;
    }

    public OrderComplainContract.View get() {
        // A module built with a null view passes construction but fails here on the first lookup.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderComplainContract.View> create(OrderComplainModule module) {
        return new OrderComplainModule_ProvideViewFactory(module);
    }
}
