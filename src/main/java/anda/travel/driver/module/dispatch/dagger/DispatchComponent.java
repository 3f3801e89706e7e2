/*
 * Component with the FragmentScrop scope that builds on AppComponent's dependencies plus
 * DispatchModule, and injects DispatchFragment through inject.
 */
package anda.travel.driver.module.dispatch.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.dispatch.DispatchFragment;

import dagger.Component;

@FragmentScrop
@Component(modules = {DispatchModule.class}, dependencies = {AppComponent.class})
public interface DispatchComponent {

    void inject(DispatchFragment fragment);

}
