/*
 * Declares the trip list component, which takes its view from MyTripListModule and its
 * repositories from AppComponent to fill a MyTripListActivity's injected members.
 */
package anda.travel.driver.module.ldxc.order.triplist.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.ldxc.order.triplist.MyTripListActivity;

import dagger.Component;

@FragmentScrop
@Component(modules = MyTripListModule.class, dependencies = AppComponent.class)
public interface MyTripListComponent {
    void inject(MyTripListActivity activity);
}
