/*
 * Declares the component that injects a HelpCenterActivity from HelpCenterModule and the
 * AppComponent it depends on.
 */
package anda.travel.driver.module.main.mine.help.dragger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.help.HelpCenterActivity;

import dagger.Component;

/**
 * The repositories come from the AppComponent dependency.
 */
@Component(modules = HelpCenterModule.class, dependencies = AppComponent.class)
public interface HelpCenterComponent {
  void inject(HelpCenterActivity activity);
}
