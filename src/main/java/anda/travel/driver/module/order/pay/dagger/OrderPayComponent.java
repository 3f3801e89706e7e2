/*
 * Dagger component that combines AppComponent's bindings with OrderPayModule's view binding to
 * fill the injected fields of an OrderPayActivity.
 */
package anda.travel.driver.module.order.pay.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.pay.OrderPayActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = OrderPayModule.class, dependencies = AppComponent.class)
public interface OrderPayComponent {

    void inject(OrderPayActivity activity);
}
