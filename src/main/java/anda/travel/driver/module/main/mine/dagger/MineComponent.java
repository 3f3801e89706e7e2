/*
 * Declares the component MineFragment builds in onAttach to get its presenter, combining
 * MineModule with AppComponent.
 */
package anda.travel.driver.module.main.mine.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.MineFragment;

import dagger.Component;

/**
 * The repositories come from the AppComponent dependency.
 */
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {
  void inject(MineFragment fragment);
}
