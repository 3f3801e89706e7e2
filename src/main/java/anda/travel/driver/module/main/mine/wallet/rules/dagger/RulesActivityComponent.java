/*
 * Declares the injection component that fills a RulesActivity from RulesActivityModule and the
 * AppComponent it depends on.
 */
package anda.travel.driver.module.main.mine.wallet.rules.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.rules.RulesActivity;

import dagger.Component;

/**
 * The repositories come from the AppComponent dependency.
 */
@Component(modules = RulesActivityModule.class, dependencies = AppComponent.class)
public interface RulesActivityComponent {
  void inject(RulesActivity activity);
}
