/*
 * Wraps IdentifyModule's provideView in a Factory, so the component can pass it to the presenter
 * factory as a Provider.
 */
package anda.travel.driver.module.account.identity.dagger;

import anda.travel.driver.module.account.identity.IdentifyContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentifyModule_ProvideViewFactory implements Factory<IdentifyContract$View> {
  private final IdentifyModule module;

  public IdentifyModule_ProvideViewFactory(IdentifyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IdentifyContract$View get() {
    return provideView();
  }

  /**
   * Calls the module on every call. If the module was built with a null view, this throws
   * NullPointerException with the given message instead of passing null on.
   */
  public IdentifyContract$View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IdentifyContract$View> create(IdentifyModule module) {
    return new IdentifyModule_ProvideViewFactory(module);
  }
}
