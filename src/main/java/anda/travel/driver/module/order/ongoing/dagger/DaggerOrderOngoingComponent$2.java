/*
 * Supplies the user repository to the ongoing-order component by asking the application component
 * taken from the builder, and throws instead of returning null.
 */
package anda.travel.driver.module.order.ongoing.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerOrderOngoingComponent$2 implements Factory<UserRepository> {
  private final AppComponent appComponent;

  DaggerOrderOngoingComponent$2(DaggerOrderOngoingComponent component, DaggerOrderOngoingComponent$Builder builder) {
    // Only the builder's application component is kept, read once at construction.
    this.appComponent = builder.appComponent;
  }

  @Override
  public UserRepository get() {
    return Preconditions.checkNotNull(
        appComponent.userRepository(),
        "Cannot return null from a non-@Nullable component method");
  }
}
