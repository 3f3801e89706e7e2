/*
 * Adapts AppComponent's order repository into a Factory so the order detail presenter's factory
 * can fetch it through get(). The builder's appComponent is copied once in the constructor, so the
 * builder must already hold it when this object is created.
 */
package anda.travel.driver.module.order.detail.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerOrderDetailComponent$1 implements Factory<OrderRepository> {
    private final AppComponent appComponent;

    final DaggerOrderDetailComponent component;

    final DaggerOrderDetailComponent$Builder builder;

    DaggerOrderDetailComponent$1(DaggerOrderDetailComponent component, DaggerOrderDetailComponent$Builder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = this.builder.appComponent;
    }

    @Override
    public OrderRepository get() {
        return provideOrderRepository();
    }

    public OrderRepository provideOrderRepository() {
        // checkNotNull throws a NullPointerException with this message if appComponent hands back
        // null, so the failure shows up at the first get() and not later inside the presenter.
        return Preconditions.checkNotNull(appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
    }
}
