/*
 * Dagger component interface whose generated DaggerOrderBeginComponent injects OrderBeginFragment
 * from OrderBeginModule and AppComponent, under FragmentScrop.
 */
package anda.travel.driver.module.order.begin.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.begin.OrderBeginFragment;

import dagger.Component;

@FragmentScrop
@Component(modules = OrderBeginModule.class, dependencies = AppComponent.class)
public interface OrderBeginComponent {

    void inject(OrderBeginFragment fragment);
}
