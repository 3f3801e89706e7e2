/*
 * Dagger component interface that injects OrderComplainActivity, using OrderComplainModule and the
 * AppComponent dependency under FragmentScrop.
 */
package anda.travel.driver.module.order.complain.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.complain.OrderComplainActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = OrderComplainModule.class, dependencies = AppComponent.class)
public interface OrderComplainComponent {

    void inject(OrderComplainActivity activity);
}
