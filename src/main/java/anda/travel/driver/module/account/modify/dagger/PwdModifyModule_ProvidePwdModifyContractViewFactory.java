/*
 * Supplies the view by calling the module's provider method on every get.
 */
package anda.travel.driver.module.account.modify.dagger;

import anda.travel.driver.module.account.modify.PwdModifyContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PwdModifyModule_ProvidePwdModifyContractViewFactory implements Factory<PwdModifyContract$View> {
  private final PwdModifyModule module;

  public PwdModifyModule_ProvidePwdModifyContractViewFactory(PwdModifyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PwdModifyContract$View get() {
    // A null view, such as one passed to PwdModifyModule's constructor, throws a
    // NullPointerException here with this message instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.providePwdModifyContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PwdModifyContract$View> create(PwdModifyModule module) {
    return new PwdModifyModule_ProvidePwdModifyContractViewFactory(module);
  }
}
