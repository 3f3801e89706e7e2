/*
 * Declares the component that injects an EvaluationActivity using EvaluationModule's bindings plus
 * what AppComponent exposes, which the builder must be given.
 */
package anda.travel.driver.module.main.mine.evaluation.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.evaluation.EvaluationActivity;

import dagger.Component;

/**
 * The repositories come from the AppComponent dependency.
 */
@Component(modules = EvaluationModule.class, dependencies = AppComponent.class)
public interface EvaluationComponent {
  void inject(EvaluationActivity activity);
}
