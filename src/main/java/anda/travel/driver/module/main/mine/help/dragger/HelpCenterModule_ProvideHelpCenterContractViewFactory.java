/*
 * Adapts HelpCenterModule.provideView to Dagger's Factory so the component can fetch the help
 * center view when it needs it.
 */
package anda.travel.driver.module.main.mine.help.dragger;

import anda.travel.driver.module.main.mine.help.HelpCenterContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCenterModule_ProvideHelpCenterContractViewFactory implements Factory<HelpCenterContract$View> {
  private final HelpCenterModule module;

  public HelpCenterModule_ProvideHelpCenterContractViewFactory(HelpCenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HelpCenterContract$View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelpCenterContract$View> create(HelpCenterModule module) {
    return new HelpCenterModule_ProvideHelpCenterContractViewFactory(module);
  }
}
