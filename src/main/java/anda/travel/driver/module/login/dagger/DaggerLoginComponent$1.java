/*
 * Supplies the user repository to the login graph by asking the app-wide component for it on each
 * get call, and throws a NullPointerException if that component returns null.
 */
package anda.travel.driver.module.login.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerLoginComponent$1 implements Factory<UserRepository> {
  DaggerLoginComponent$1(DaggerLoginComponent component, DaggerLoginComponent$Builder builder) {
        this.component = component;
        this.builder = builder;
        // Copied from the builder once, so the app component must already be set when this
        // provider is made.
        appComponent = builder.appComponent;
      }

  final DaggerLoginComponent component;

  final DaggerLoginComponent$Builder builder;


  private final AppComponent appComponent;

  @Override
  public UserRepository get() {
    return Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
  }
}
