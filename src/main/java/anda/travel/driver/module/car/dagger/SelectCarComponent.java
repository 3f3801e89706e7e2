/*
 * Component with the FragmentScrop scope that takes shared dependencies from AppComponent, adds
 * SelectCarModule, and injects SelectCarActivity through inject.
 */
package anda.travel.driver.module.car.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.car.SelectCarActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = {SelectCarModule.class}, dependencies = {AppComponent.class})
public interface SelectCarComponent {

    void inject(SelectCarActivity selectCarActivity);

}
