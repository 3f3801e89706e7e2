/*
 * Dagger component for the order list: DaggerOrderListComponent implements it, and inject fills
 * OrderListFragment from OrderListModule and AppComponent.
 */
package anda.travel.driver.module.order.list.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.list.OrderListFragment;

import dagger.Component;

@FragmentScrop
@Component(modules = OrderListModule.class, dependencies = AppComponent.class)
public interface OrderListComponent {

    void inject(OrderListFragment fragment);
}
