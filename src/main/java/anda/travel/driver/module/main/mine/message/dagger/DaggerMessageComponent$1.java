/*
 * Hands the user repository from the application-wide component to the message screen's presenter
 * factory, asking that component again on every get() rather than keeping the result.
 */
package anda.travel.driver.module.main.mine.message.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerMessageComponent$1 implements Factory<UserRepository> {
  private final AppComponent appComponent;

  final DaggerMessageComponent component;

  final DaggerMessageComponent$Builder builder;

  DaggerMessageComponent$1(DaggerMessageComponent component, DaggerMessageComponent$Builder builder) {
    this.component = component;
    this.builder = builder;
    // Read once at construction; build() has already refused a missing application component, so
    // this is non-null.
    this.appComponent = builder.appComponent;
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
