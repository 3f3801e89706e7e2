/*
 * Adapts the app component's user repository into a Provider: each get call asks the app component
 * again and throws NullPointerException with a message if it returns null.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerWithdrawDetailsComponent$1 implements Factory<UserRepository> {
  final DaggerWithdrawDetailsComponent component;

  final DaggerWithdrawDetailsComponent$Builder builder;

  private final AppComponent appComponent;

  DaggerWithdrawDetailsComponent$1(DaggerWithdrawDetailsComponent component,
      DaggerWithdrawDetailsComponent$Builder builder) {
    this.component = component;
    this.builder = builder;
    // The app component is read from the builder once, here, so setting it on the builder later
    // does not change this provider.
    this.appComponent = this.builder.appComponent;
  }

  @Override
  public UserRepository get() {
    return Preconditions.checkNotNull(
        appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
  }
}
