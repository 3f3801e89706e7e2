/*
 * Dagger provider that forwards each get to ChangeAddrModule.provideView on the module it was
 * created with, and rejects a null result before it reaches the presenter.
 */
package anda.travel.driver.module.order.address.dagger;

import anda.travel.driver.module.order.address.ChangeAddrContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeAddrModule_ProvideViewFactory implements Factory<ChangeAddrContract$View> {
  private final ChangeAddrModule module;

  public ChangeAddrModule_ProvideViewFactory(ChangeAddrModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangeAddrContract$View get() {
    return provideView();
  }

  /**
   * A null from the module throws a NullPointerException with the message below.
   */
  public ChangeAddrContract$View provideView() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeAddrContract$View> create(ChangeAddrModule module) {
    return new ChangeAddrModule_ProvideViewFactory(module);
  }
}
