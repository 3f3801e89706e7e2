/*
 * Collects the statistics module and the AppComponent for DaggerAssessmentStatisticalComponent;
 * the setters reject null and return the builder for chaining, and build refuses to proceed until
 * both are set.
 */
package anda.travel.driver.module.main.mine.statistical.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAssessmentStatisticalComponent$Builder {
  AssessmentStatisticalModule module;
  AppComponent appComponent;
  DaggerAssessmentStatisticalComponent$Builder() {  
  }

  public AssessmentStatisticalComponent build() {
    // The module is checked first, so when both inputs are missing the exception names only the
    // module.
    if (module == null) {
      throw new IllegalStateException(AssessmentStatisticalModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerAssessmentStatisticalComponent(this);
  }

  public DaggerAssessmentStatisticalComponent$Builder setModule(AssessmentStatisticalModule module) {
    this.module = Preconditions.checkNotNull(module);
      return this;
  }

  public DaggerAssessmentStatisticalComponent$Builder setAppComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
  }
}
