/*
 * Wraps OrderDetailModule so the view it holds can be handed out as a Factory, calling the
 * module's provider method on each get().
 */
package anda.travel.driver.module.order.detail.dagger;

import anda.travel.driver.module.order.detail.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideOrderDetailContractViewFactory implements Factory<OrderDetailContract.View> {

    private final OrderDetailModule module;

    public OrderDetailModule_ProvideOrderDetailContractViewFactory(OrderDetailModule module) {
        // This assert only runs when assertions are enabled, so a null module otherwise gets
        // through here and fails at the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public OrderDetailContract.View get() {
        return provideView();
    }

    public OrderDetailContract.View provideView() {
        // The module keeps whatever view its constructor was given, so a module built with a null
        // view throws a NullPointerException here with this message.
        return Preconditions.checkNotNull(
                module.provideOrderDetailContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderDetailContract.View> create(OrderDetailModule module) {
        return new OrderDetailModule_ProvideOrderDetailContractViewFactory(module);
    }
}
