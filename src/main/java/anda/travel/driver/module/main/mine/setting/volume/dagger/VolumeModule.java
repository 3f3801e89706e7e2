/*
 * Holds the view handed to its constructor and supplies that same instance as the
 * VolumeContract$View binding for the volume component.
 */
package anda.travel.driver.module.main.mine.setting.volume.dagger;

import anda.travel.driver.module.main.mine.setting.volume.VolumeContract$View;

import dagger.Module;
import dagger.Provides;

@Module
public class VolumeModule {

  private VolumeContract$View view;

  public VolumeModule(VolumeContract$View view) {
    this.view = view;
  }

  @Provides
  VolumeContract$View provideView() {
    return view;
  }
}
