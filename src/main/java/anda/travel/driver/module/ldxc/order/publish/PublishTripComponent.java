/*
 * Declares the injector for PublishTripActivity. It is built from PublishTripModule and depends on
 * AppComponent for the repositories that component exposes.
 */
package anda.travel.driver.module.ldxc.order.publish;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(modules = {PublishTripModule.class}, dependencies = {AppComponent.class})
public interface PublishTripComponent {
    void inject(PublishTripActivity publishTripActivity);
}
