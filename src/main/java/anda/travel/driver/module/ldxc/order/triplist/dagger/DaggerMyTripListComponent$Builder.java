/*
 * Collects the two inputs the trip list component needs, a MyTripListModule and an AppComponent,
 * through chained setters; build then checks that both were set and creates the component.
 */
package anda.travel.driver.module.ldxc.order.triplist.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMyTripListComponent$Builder {
  MyTripListModule module;

  AppComponent appComponent;

  DaggerMyTripListComponent$Builder() {}

  public MyTripListComponent build() {
    // Throws IllegalStateException naming the first missing input, checking the module before the
    // AppComponent.
    if (module == null) {
      throw new IllegalStateException(MyTripListModule.class.getCanonicalName() + " must be set");
    }

    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }

    return new DaggerMyTripListComponent(this);
  }

  public DaggerMyTripListComponent$Builder myTripListModule(MyTripListModule module) {
    // A null argument fails here, at the setter call, rather than later in build.
    this.module = Preconditions.checkNotNull(module);
    return this;
  }

  public DaggerMyTripListComponent$Builder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
