/*
 * Supplies the UserRepository to the price-check component by asking AppComponent.userRepository()
 * again on every get(). The AppComponent reference is read from the builder when this object is
 * made.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerPriceCheckComponent$2 implements Factory<UserRepository> {
  final DaggerPriceCheckComponent component;

  final DaggerPriceCheckComponent$Builder builder;

  private final AppComponent appComponent;

  DaggerPriceCheckComponent$2(
      DaggerPriceCheckComponent component, DaggerPriceCheckComponent$Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  @Override
  public UserRepository get() {
    // A null from the AppComponent fails here with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(
        appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
  }
}
