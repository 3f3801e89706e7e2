/*
 * Dagger component that combines AppComponent's bindings with PriceInputModule to fill the
 * injected fields of a PriceInputActivity.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.price.PriceInputActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = PriceInputModule.class, dependencies = AppComponent.class)
public interface PriceInputComponent {

    void inject(PriceInputActivity activity);
}
