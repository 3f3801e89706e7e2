/*
 * Declares the injector that fills a DriverCenterFragment's fields, using the view from
 * DriverCenterModule and other bindings, such as the user repository, from AppComponent.
 */
package anda.travel.driver.module.account.center.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.account.center.DriverCenterFragment;

import dagger.Component;

@FragmentScrop
@Component(modules = {DriverCenterModule.class}, dependencies = {AppComponent.class})
public interface DriverCenterComponent {

    void injectView(DriverCenterFragment fragment);

}
