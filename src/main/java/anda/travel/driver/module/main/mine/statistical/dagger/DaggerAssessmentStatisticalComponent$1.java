/*
 * Provider of UserRepository that reads the AppComponent from the builder once, at construction,
 * and then asks it for the repository on every get call, throwing a NullPointerException if it
 * returns null.
 */
package anda.travel.driver.module.main.mine.statistical.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerAssessmentStatisticalComponent$1 implements Factory<UserRepository> {
    final DaggerAssessmentStatisticalComponent component;
    final DaggerAssessmentStatisticalComponent$Builder builder;
    private final AppComponent appComponent;

    DaggerAssessmentStatisticalComponent$1(DaggerAssessmentStatisticalComponent component,
            DaggerAssessmentStatisticalComponent$Builder builder) {
      this.component = component;
      this.builder = builder;
      // The reference is copied here, so later changes to the builder's field do not affect this
      // provider.
      this.appComponent = this.builder.appComponent;
    }

    @Override
  public UserRepository get() {
    return Preconditions.checkNotNull(
        appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
  }
}
