/*
 * Provider of UserRepository that hands each get() to the AppComponent held by the component
 * builder, giving this screen's graph the app-wide repository.
 */
package anda.travel.driver.module.main.mine.platform.record.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerBuyRecordComponent$1 implements Factory<UserRepository> {
  private final AppComponent appComponent;
  final DaggerBuyRecordComponent component;
  final DaggerBuyRecordComponent$Builder builder;

  DaggerBuyRecordComponent$1(DaggerBuyRecordComponent component, DaggerBuyRecordComponent$Builder builder) {
    this.component = component;
    this.builder = builder;
    // The AppComponent is copied from the builder when this provider is built, and build() only
    // gets that far once the AppComponent has been set.
    this.appComponent = this.builder.appComponent;
  }

  @Override
  public UserRepository get() {
    return Preconditions.checkNotNull(
        appComponent.userRepository(),
        "Cannot return null from a non-@Nullable component method");
  }
}
