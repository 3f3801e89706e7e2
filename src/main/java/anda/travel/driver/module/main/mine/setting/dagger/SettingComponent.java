/*
 * Declares the component that injects a SettingActivity, resolving its needs from SettingModule
 * together with what AppComponent exposes.
 */
package anda.travel.driver.module.main.mine.setting.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.setting.SettingActivity;

import dagger.Component;

/**
 * The repositories come from the AppComponent dependency.
 */
@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingComponent {
  void inject(SettingActivity activity);
}
