/*
 * Dagger component for the trip screen: injectFragment fills an OrderOngoingFragment from
 * OrderOngoingModule and the objects AppComponent exposes, under FragmentScrop.
 */
package anda.travel.driver.module.order.ongoing.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.ongoing.OrderOngoingFragment;

import dagger.Component;

@FragmentScrop
@Component(modules = OrderOngoingModule.class, dependencies = AppComponent.class)
public interface OrderOngoingComponent {

    void injectFragment(OrderOngoingFragment fragment);
}
