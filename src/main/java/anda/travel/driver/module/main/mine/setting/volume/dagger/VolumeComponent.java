/*
 * Declares the component that injects a VolumeActivity, with VolumeModule as its module and
 * AppComponent as its dependency.
 */
package anda.travel.driver.module.main.mine.setting.volume.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.setting.volume.VolumeActivity;

import dagger.Component;

/**
 * The repositories come from the AppComponent dependency.
 */
@Component(modules = VolumeModule.class, dependencies = AppComponent.class)
public interface VolumeComponent {
  void inject(VolumeActivity activity);
}
