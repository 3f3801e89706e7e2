/*
 * Supplies the UserRepository to the trip list component by asking the AppComponent on every get,
 * and throws a NullPointerException if that call returns null.
 */
package anda.travel.driver.module.ldxc.order.triplist.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerMyTripListComponent$2 implements Factory<UserRepository> {

  private final AppComponent appComponent;

  DaggerMyTripListComponent$2(DaggerMyTripListComponent$Builder builder) {
    // Read once at construction, and build has already checked that the AppComponent is set.
    this.appComponent = builder.appComponent;
  }

  @Override
  public UserRepository get() {
    return Preconditions.checkNotNull(
        appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
  }
}
