/*
 * Supplies the platform fare presenter's factory with the user repository from the
 * application-wide component, asking that component again on each get() and turning a null answer
 * into a NullPointerException.
 */
package anda.travel.driver.module.main.mine.platform;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerPlatformFareComponent$1 implements Factory<UserRepository> {
  private final AppComponent appComponent;

  final DaggerPlatformFareComponent component;

  final DaggerPlatformFareComponent$Builder builder;

  DaggerPlatformFareComponent$1(DaggerPlatformFareComponent component, DaggerPlatformFareComponent$Builder builder) {
    this.component = component;
    this.builder = builder;
    // Read once; build() has already thrown if the application component was not set.
    appComponent = builder.appComponent;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository();
  }

  public UserRepository provideUserRepository() {
    return Preconditions.checkNotNull(
        this.appComponent.getUserRepository(),
        "Cannot return null from a non-@Nullable component method");
  }
}
