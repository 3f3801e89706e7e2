/*
 * Turns MineModule's provideMineContractView() into a Factory: each get() calls provideView(),
 * which asks the module and rejects a null view with a NullPointerException carrying the message.
 */
package anda.travel.driver.module.main.mine.dagger;

import anda.travel.driver.module.main.mine.MineContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideMineContractViewFactory implements Factory<MineContract$View> {
  private final MineModule module;

  public MineModule_ProvideMineContractViewFactory(MineModule module) {
    // The assert runs only when assertions are enabled; otherwise a null module surfaces at the
    // first get().
    assert module != null;
    this.module = module;
  }

  public MineContract$View provideView() {
    return Preconditions.checkNotNull(module.provideMineContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract$View> create(MineModule module) {
    return new MineModule_ProvideMineContractViewFactory(module);
  }

  @Override
  public MineContract$View get() {    MineContract$View instance = provideView();
    return instance;
  }
}
