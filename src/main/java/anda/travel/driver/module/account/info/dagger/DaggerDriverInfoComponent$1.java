/*
 * Bridges the parent AppComponent's user repository into the info component's provider graph.
 */
package anda.travel.driver.module.account.info.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks AppComponent for the user repository on every get.
 */
class DaggerDriverInfoComponent$1 implements Factory<UserRepository> {
  private final AppComponent appComponent;

  DaggerDriverInfoComponent$1(DaggerDriverInfoComponent$Builder builder) {
    // Captured once from the builder. build has already rejected a missing AppComponent.
    this.appComponent = builder.appComponent;
  }

  @Override
  public UserRepository get() {
    // A null repository throws NullPointerException here instead of reaching the presenter.
    return Preconditions.checkNotNull(
        appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
  }
}
