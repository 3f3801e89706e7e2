/*
 * Adapts SelectCarModule.provideView() to the Factory interface; DaggerSelectCarComponent obtains
 * it through create(), and each get() asks the module again.
 */
package anda.travel.driver.module.car.dagger;

import anda.travel.driver.module.car.SelectCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCarModule_ProvideViewFactory implements Factory<SelectCarContract.View> {
  private final SelectCarModule module;

  public SelectCarModule_ProvideViewFactory(SelectCarModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectCarContract.View get() {
    // A null view from the module fails here with this message instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectCarContract.View> create(SelectCarModule module) {
    return new SelectCarModule_ProvideViewFactory(module);
  }
}
