/*
 * Holds the view passed in at construction and offers it to the graph as the
 * OrderSettingContract$View.
 */
package anda.travel.driver.module.order.setting.dagger;

import anda.travel.driver.module.order.setting.OrderSettingContract$View;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderSettingModule {
  private OrderSettingContract$View view;

  public OrderSettingModule(OrderSettingContract$View view) {
    this.view = view;
  }

  /**
   * Returns the same instance on every call; a null stored view is rejected by the matching
   * factory's null check.
   */
  @Provides
  OrderSettingContract$View provideOrderSettingContractView() {
    return this.view;
  }
}
