/*
 * Keeps the MineContract$View passed at construction and supplies it as the view dependency for
 * the mine component's presenter.
 */
package anda.travel.driver.module.main.mine.dagger;

import anda.travel.driver.module.main.mine.MineContract$View;

import dagger.Provides;

@dagger.Module
public class MineModule {
  private MineContract$View view;

  public MineModule(MineContract$View view) {
    this.view = view;
  }

  @Provides
  MineContract$View provideMineContractView() {
    return this.view;
  }
}
