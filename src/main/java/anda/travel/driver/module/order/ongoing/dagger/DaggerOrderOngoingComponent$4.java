/*
 * Supplies the duty repository to the ongoing-order component by asking the application component
 * taken from the builder, and throws instead of returning null.
 */
package anda.travel.driver.module.order.ongoing.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.duty.DutyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerOrderOngoingComponent$4 implements Factory<DutyRepository> {
  private final AppComponent appComponent;

  DaggerOrderOngoingComponent$4(DaggerOrderOngoingComponent component, DaggerOrderOngoingComponent$Builder builder) {
    // Only the builder's application component is kept, read once at construction.
    this.appComponent = builder.appComponent;
  }

  @Override
  public DutyRepository get() {
    return Preconditions.checkNotNull(
        appComponent.dutyRepository(),
        "Cannot return null from a non-@Nullable component method");
  }
}
