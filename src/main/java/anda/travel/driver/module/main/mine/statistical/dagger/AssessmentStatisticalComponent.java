/*
 * Declares the component that injects an AssessmentStatisticalActivity, taking
 * AssessmentStatisticalModule as its module and AppComponent as the dependency it must be built
 * with.
 */
package anda.travel.driver.module.main.mine.statistical.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalActivity;

import dagger.Component;

/**
 * The repositories come from the AppComponent dependency.
 */
@Component(modules = AssessmentStatisticalModule.class, dependencies = AppComponent.class)
public interface AssessmentStatisticalComponent {
  void inject(AssessmentStatisticalActivity activity);
}
