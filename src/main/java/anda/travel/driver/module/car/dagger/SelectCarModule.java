package anda.travel.driver.module.car.dagger;

import anda.travel.driver.module.car.SelectCarContract;

import dagger.Provides;

/**
 * 车辆管理模块
 *
 */
@dagger.Module
public class SelectCarModule {

  private SelectCarContract.View view;

  /**
   * This view is returned for every injection of SelectCarContract.View; it must not be null.
   */
  public SelectCarModule(SelectCarContract.View view) {
    this.view = view;
  }

  @Provides
  SelectCarContract.View provideView() {
    return view;
  }
}
