/*
 * Dagger factory that asks a SettingModule for the settings view on each get. provide calls the
 * module's provideView and throws NullPointerException if that returns null. The constructor's
 * assert checks the module only when assertions are enabled.
 */
package anda.travel.driver.module.main.mine.setting.dagger;

import anda.travel.driver.module.main.mine.setting.SettingContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 设置
 */
public final class SettingModule_ProvideSettingContractViewFactory
    implements Factory<SettingContract$View> {
  private final SettingModule module;

  public SettingModule_ProvideSettingContractViewFactory(SettingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingContract$View get() {
    return provide();
  }

  public SettingContract$View provide() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract$View> create(SettingModule module) {
    return new SettingModule_ProvideSettingContractViewFactory(module);
  }
}
