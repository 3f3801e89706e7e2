/*
 * Adapts the parent AppComponent into a Factory of UserRepository for the identity component's
 * presenter. Each get call asks the AppComponent again rather than caching the repository, and
 * fails fast if the AppComponent returns null.
 */
package anda.travel.driver.module.account.identity.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerIdentifyComponent$1 implements Factory<UserRepository> {
  final DaggerIdentifyComponent component;

  final DaggerIdentifyComponent$Builder builder;

  private final AppComponent appComponent;

  DaggerIdentifyComponent$1(DaggerIdentifyComponent component, DaggerIdentifyComponent$Builder builder) {
    this.component = component;
    this.builder = builder;
    // Read once from the builder at construction. build() has already rejected a missing
    // AppComponent, so this field is non-null.
    this.appComponent = this.builder.appComponent;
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
