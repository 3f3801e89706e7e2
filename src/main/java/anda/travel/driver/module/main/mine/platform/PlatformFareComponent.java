/*
 * Injects PlatformFareActivity from PlatformFareModule plus the bindings AppComponent exposes,
 * under the FragmentScrop scope.
 */
package anda.travel.driver.module.main.mine.platform;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(modules = {PlatformFareModule.class}, dependencies = {AppComponent.class})
public interface PlatformFareComponent {

    void inject(PlatformFareActivity activity);

}
