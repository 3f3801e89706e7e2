/*
 * Dagger module that keeps the settings view passed to its constructor and returns that same
 * instance whenever the graph needs a SettingContract$View.
 */
package anda.travel.driver.module.main.mine.setting.dagger;

import anda.travel.driver.module.main.mine.setting.SettingContract$View;

import dagger.Module;
import dagger.Provides;

/**
 * 设置
 */
@Module
public class SettingModule {

  private SettingContract$View view;

  public SettingModule(SettingContract$View view) {
    this.view = view;
  }

  @Provides
  SettingContract$View provideView() {
    return view;
  }

}
