/*
 * Turns DutyModule into a provider of the view. Each get() calls the module's provide method and
 * throws NullPointerException on a null result, so a module built with a null view fails at the
 * first lookup, not at construction.
 */
package anda.travel.driver.module.main.duty.dagger;

import anda.travel.driver.module.main.duty.DutyContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DutyModule_ProvideDutyContractViewFactory implements Factory<DutyContract$View> {
  private final DutyModule module;

  @Override
  public DutyContract$View get() {
    return provideDutyContractView();
  }

  public DutyModule_ProvideDutyContractViewFactory(DutyModule module) {
    assert module != null;
    this.module = module;
  }

  public DutyContract$View provideDutyContractView() {
    return Preconditions.checkNotNull(
        module.provideDutyContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DutyContract$View> create(DutyModule module) {
    return new DutyModule_ProvideDutyContractViewFactory(module);
  }
}
