/*
 * Factory that supplies PriceDetailContract.View by asking the wrapped PriceDetailModule on each
 * get call; the constructor and create only store the module, so get returns whatever view the
 * module was built with.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.module.order.price.PriceDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PriceDetailModule_ProvideViewFactory implements Factory<PriceDetailContract.View> {
  private final PriceDetailModule module;

  public PriceDetailModule_ProvideViewFactory(PriceDetailModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public PriceDetailContract.View get() {  
    // A null view from the module fails here with a NullPointerException that carries this
    // message, rather than at the place that receives the view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PriceDetailContract.View> create(PriceDetailModule module) {  
    return new PriceDetailModule_ProvideViewFactory(module);
  }
}
