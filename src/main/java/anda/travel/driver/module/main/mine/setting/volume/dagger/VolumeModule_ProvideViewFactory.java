/*
 * Adapts VolumeModule.provideView to a Factory, so the component can pull the view through a
 * Provider.
 */
package anda.travel.driver.module.main.mine.setting.volume.dagger;

import anda.travel.driver.module.main.mine.setting.volume.VolumeContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VolumeModule_ProvideViewFactory implements Factory<VolumeContract$View> {
  private final VolumeModule module;

  public VolumeModule_ProvideViewFactory(VolumeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public VolumeContract$View get() {
    // A module built with a null view makes this throw NullPointerException with the message,
    // instead of returning null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VolumeContract$View> create(VolumeModule module) {
    return new VolumeModule_ProvideViewFactory(module);
  }
}
