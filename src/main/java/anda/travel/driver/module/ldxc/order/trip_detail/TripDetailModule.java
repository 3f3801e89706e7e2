/*
 * Provides the trip-detail contract view to the graph by returning the view given to its
 * constructor, unchanged.
 */
package anda.travel.driver.module.ldxc.order.trip_detail;

import dagger.Provides;

@dagger.Module
public class TripDetailModule {

    private TripDetailContract$View view;

    public TripDetailModule(TripDetailContract$View view) {
        this.view = view;
    }

    @Provides
    TripDetailContract$View provideView() {
        return view;
    }
}
