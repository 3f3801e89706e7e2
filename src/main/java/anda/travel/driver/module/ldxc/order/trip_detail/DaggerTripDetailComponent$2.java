/*
 * Turns the parent AppComponent into a Factory of UserRepository for the trip-detail presenter
 * provider. The AppComponent is read from the builder once, at construction, and each get() asks
 * it for the repository again, throwing NullPointerException with the given message if the result
 * is null.
 */
package anda.travel.driver.module.ldxc.order.trip_detail;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerTripDetailComponent$2 implements Factory<UserRepository> {
    private final AppComponent appComponent;
    final DaggerTripDetailComponent component;
    final DaggerTripDetailComponent$Builder builder;

    DaggerTripDetailComponent$2(DaggerTripDetailComponent component, DaggerTripDetailComponent$Builder builder) {
        this.component = component;
        this.builder = builder;
        // This runs inside initialize(), after build() has checked that appComponent is not null.
        this.appComponent = builder.appComponent;
    }


    @Override
    public UserRepository get() {
        return getUserRepository();
    }

    public UserRepository getUserRepository() {
        return Preconditions.checkNotNull(
                appComponent.getUserRepository(),
                "Cannot return null from a non-@Nullable component method");
    }
}
