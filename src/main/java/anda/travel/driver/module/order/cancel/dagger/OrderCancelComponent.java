/*
 * Dagger component interface that injects OrderCancelActivity, using OrderCancelModule plus the
 * AppComponent dependency under FragmentScrop.
 */
package anda.travel.driver.module.order.cancel.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.cancel.OrderCancelActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = OrderCancelModule.class, dependencies = AppComponent.class)
public interface OrderCancelComponent {

    void inject(OrderCancelActivity activity);
}
