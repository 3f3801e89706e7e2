/*
 * Dagger component that combines AppComponent's bindings with PriceDetailModule to fill the
 * injected fields of a PriceDetailActivity.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.price.PriceDetailActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = PriceDetailModule.class, dependencies = AppComponent.class)
public interface PriceDetailComponent {

    void inject(PriceDetailActivity activity);
}
