/*
 * Supplies UserRepository to the duty component by forwarding each get() to the AppComponent's
 * userRepository(). If that returns null, a NullPointerException with a fixed message is thrown
 * rather than handing null to the presenter.
 */
package anda.travel.driver.module.main.duty.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class UserRepositoryFactory implements Factory<UserRepository> {
  private final AppComponent appComponent;

  final DaggerDutyComponent component;

  final DaggerDutyComponent$Builder builder;

  UserRepositoryFactory(DaggerDutyComponent component, DaggerDutyComponent$Builder builder) {
    this.component = component;
    this.builder = builder;
    // The builder's AppComponent is captured once here, so it has to be set before construction.
    this.appComponent = builder.appComponent;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository();
  }

  public UserRepository provideUserRepository() {
    return Preconditions.checkNotNull(
        appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
  }
}
