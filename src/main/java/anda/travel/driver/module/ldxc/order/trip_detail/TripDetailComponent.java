/*
 * Declares the trip-detail injection graph from TripDetailModule and AppComponent, with one entry
 * point that fills a TripDetailActivity's injected fields.
 */
package anda.travel.driver.module.ldxc.order.trip_detail;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(modules = TripDetailModule.class, dependencies = AppComponent.class)
public interface TripDetailComponent {

    void inject(TripDetailActivity tripDetailActivity);
}
