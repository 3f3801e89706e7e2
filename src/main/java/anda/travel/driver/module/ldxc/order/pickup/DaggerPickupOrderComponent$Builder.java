/*
 * Gathers the pickup module, which holds the view, and the app component, which supplies the
 * repositories, then builds the pickup component once both are set. The setters can be called in
 * any order and chain by returning the builder.
 */
package anda.travel.driver.module.ldxc.order.pickup;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerPickupOrderComponent$Builder {
    PickupOrderModule pickupOrderModule;

    AppComponent appComponent;

    DaggerPickupOrderComponent$Builder() {
    }

    public PickupOrderComponent build() {
        // Each absent input is reported here as an IllegalStateException naming its class, before
        // any wiring is attempted.
        if ( pickupOrderModule == null ) {
            throw new IllegalStateException( PickupOrderModule.class.getCanonicalName()
                    + " must be set" );
        }
        if ( appComponent == null ) {
            throw new IllegalStateException( AppComponent.class.getCanonicalName()
                    + " must be set" );
        }
        return new DaggerPickupOrderComponent( this );
    }

    public DaggerPickupOrderComponent$Builder pickupOrderModule( PickupOrderModule
            pickupOrderModule
    ) {
        // Null is rejected immediately with NullPointerException, so each field holds either
        // nothing or a real value.
        this.pickupOrderModule = Preconditions.checkNotNull( pickupOrderModule );
        return this;
    }

    public DaggerPickupOrderComponent$Builder appComponent( AppComponent appComponent ) {
        this.appComponent = Preconditions.checkNotNull( appComponent );
        return this;
    }
}
