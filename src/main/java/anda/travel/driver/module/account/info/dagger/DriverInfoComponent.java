/*
 * The Dagger component interface for the info screen. It combines DriverInfoMoudle with bindings
 * exposed by AppComponent under the FragmentScrop scope, and it injects DriverInfoFragment.
 */
package anda.travel.driver.module.account.info.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.account.info.DriverInfoFragment;

import dagger.Component;

@FragmentScrop
@Component(
    modules = {DriverInfoMoudle.class},
    dependencies = AppComponent.class)
public interface DriverInfoComponent {
  void inject(DriverInfoFragment fragment);
}
