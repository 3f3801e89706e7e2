/*
 * Collects the two inputs the ongoing-order component needs, the module holding the view and the
 * application component holding the repositories, and builds the component once both are present.
 */
package anda.travel.driver.module.order.ongoing.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerOrderOngoingComponent$Builder {
  OrderOngoingModule module;
  AppComponent appComponent;

  DaggerOrderOngoingComponent$Builder() {}

  public OrderOngoingComponent build() {
    // Both inputs must be set before build; a missing one raises IllegalStateException naming its
    // type.
    if (module == null) {
      throw new IllegalStateException(OrderOngoingModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerOrderOngoingComponent(this);
  }

  public DaggerOrderOngoingComponent$Builder setModule(OrderOngoingModule module) {
    // Setters reject null at once, so a null input fails here rather than later in build.
    this.module = Preconditions.checkNotNull(module);
    return this;
  }

  public DaggerOrderOngoingComponent$Builder setAppComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
