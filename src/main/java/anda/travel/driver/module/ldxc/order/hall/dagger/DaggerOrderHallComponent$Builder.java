/*
 * Collects the two inputs the order hall component needs: the module holding the view, and the app
 * component that supplies the repositories. It builds the component only once both are present.
 * The setters may be called in any order, and each returns the builder for chaining.
 */
package anda.travel.driver.module.ldxc.order.hall.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerOrderHallComponent$Builder {
    OrderHallModule orderHallModule;

    AppComponent appComponent;

    DaggerOrderHallComponent$Builder() {
    }

    public OrderHallComponent build() {
        // A missing input shows up here as an IllegalStateException naming the absent class, not
        // later as a null during wiring.
        if ( orderHallModule == null ) {
            throw new IllegalStateException( OrderHallModule.class.getCanonicalName()
                    + " must be set" );
        }
        if ( appComponent == null ) {
            throw new IllegalStateException( AppComponent.class.getCanonicalName()
                    + " must be set" );
        }
        return new DaggerOrderHallComponent( this );
    }

    public DaggerOrderHallComponent$Builder orderHallModule( OrderHallModule orderHallModule ) {
        // A null argument throws NullPointerException right away, so each field is either unset or
        // non-null.
        this.orderHallModule = Preconditions.checkNotNull( orderHallModule );
        return this;
    }

    public DaggerOrderHallComponent$Builder appComponent( AppComponent appComponent ) {
        this.appComponent = Preconditions.checkNotNull( appComponent );
        return this;
    }
}
