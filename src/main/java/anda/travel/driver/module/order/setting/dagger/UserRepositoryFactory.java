/*
 * Supplies the UserRepository to the order-setting graph from the AppComponent captured off the
 * builder, asking again on each get call.
 */
package anda.travel.driver.module.order.setting.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class UserRepositoryFactory implements Factory<UserRepository> {
  final DaggerOrderSettingComponent component;

  final DaggerOrderSettingComponent.Builder builder;

  private final AppComponent appComponent;

  UserRepositoryFactory(
      DaggerOrderSettingComponent component, DaggerOrderSettingComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    // Read once here, so the builder must already hold the AppComponent; build guarantees that
    // before any factory is made.
    this.appComponent = builder.appComponent;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository();
  }

  /**
   * A null from the AppComponent becomes a NullPointerException with this message.
   */
  public UserRepository provideUserRepository() {
    return Preconditions.checkNotNull(
        appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
  }
}
