/*
 * Gathers a TripDetailModule and an AppComponent through the chained setModule and setComponent
 * calls, and then build() creates DaggerTripDetailComponent. The setters throw on null. build()
 * throws IllegalStateException for whichever input is unset, and it checks the module first, so
 * when neither is set the message names TripDetailModule.
 */
package anda.travel.driver.module.ldxc.order.trip_detail;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerTripDetailComponent$Builder {
    TripDetailModule module;

    AppComponent appComponent;
    DaggerTripDetailComponent$Builder() {
    }


    public TripDetailComponent build() {
        if (module == null) {
            throw new IllegalStateException(TripDetailModule.class.getCanonicalName() + " must be set");
        }

        if (appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerTripDetailComponent(this);
    }

    public DaggerTripDetailComponent$Builder setModule(TripDetailModule module) {
        this.module = Preconditions.checkNotNull(module);
        return this;
    }

    public DaggerTripDetailComponent$Builder setComponent(AppComponent appComponent){
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }
}
