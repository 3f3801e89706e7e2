/*
 * Factory that supplies PriceInputContract$View by asking the wrapped PriceInputModule on each get
 * call; the constructor and create only store the module, so get returns whatever view the module
 * was built with.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.module.order.price.PriceInputContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PriceInputModule_ProvideViewFactory implements Factory<PriceInputContract$View> {
  private final PriceInputModule module;

  public PriceInputModule_ProvideViewFactory(PriceInputModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public PriceInputContract$View get() {  
    // A null view from the module fails here with a NullPointerException that carries this
    // message, rather than at the place that receives the view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PriceInputContract$View> create(PriceInputModule module) {  
    return new PriceInputModule_ProvideViewFactory(module);
  }
}
