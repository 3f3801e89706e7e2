/*
 * Provider for the statistics contract view that calls AssessmentStatisticalModule.provideView on
 * each get, so it returns whatever view the module was built with and turns a null into a
 * NullPointerException.
 */
package anda.travel.driver.module.main.mine.statistical.dagger;

import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssessmentStatisticalModule_ProvideAssessmentStatisticalContractViewFactory
        implements Factory<AssessmentStatisticalContract$View> {
  private final AssessmentStatisticalModule module;

  public AssessmentStatisticalModule_ProvideAssessmentStatisticalContractViewFactory(
      AssessmentStatisticalModule module) {
    // Checked only when Java assertions are enabled; without them a null module surfaces later as
    // a NullPointerException inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public AssessmentStatisticalContract$View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssessmentStatisticalContract$View> create(
      AssessmentStatisticalModule module) {
    return new AssessmentStatisticalModule_ProvideAssessmentStatisticalContractViewFactory(module);
  }
}
