/*
 * Dagger component that combines AppComponent's bindings with PriceCheckModule to fill the
 * injected presenter of a PriceCheckActivity.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.price.PriceCheckActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = PriceCheckModule.class, dependencies = AppComponent.class)
public interface PriceCheckComponent {

    void inject(PriceCheckActivity activity);
}
