/*
 * Supplies the UserRepository to the price-detail component through AppComponent.userRepository(),
 * called on every get(). The AppComponent is copied from the builder, so it must be set there
 * first.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerPriceDetailComponent$2 implements Factory<UserRepository> {
  final DaggerPriceDetailComponent component;

  final DaggerPriceDetailComponent$Builder builder;

  private final AppComponent appComponent;

  DaggerPriceDetailComponent$2(
      DaggerPriceDetailComponent component, DaggerPriceDetailComponent$Builder builder) {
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
