/*
 * Declares the component that injects a ProblemActivity using ProblemModule together with the
 * AppComponent it is built with.
 */
package anda.travel.driver.module.main.mine.help.problem.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.help.problem.ProblemActivity;

import dagger.Component;

/**
 * The repositories come from the AppComponent dependency.
 */
@Component(modules = ProblemModule.class, dependencies = AppComponent.class)
public interface ProblemComponent {
  void inject(ProblemActivity activity);
}
