/*
 * Adapts OrderSettingModule's view method to a Factory, so the component can pass the view to the
 * presenter's provider like any other dependency.
 */
package anda.travel.driver.module.order.setting.dagger;

import anda.travel.driver.module.order.setting.OrderSettingContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSettingModule_ProvideOrderSettingContractViewFactory implements Factory<OrderSettingContract$View> {
  private final OrderSettingModule module;

  public OrderSettingModule_ProvideOrderSettingContractViewFactory(OrderSettingModule module) {
    // Runs only when assertions are enabled; the builder's setter already refuses a null module.
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderSettingContract$View get() {
    return provideView();
  }

  /**
   * Throws NullPointerException with this message if the module was built with a null view, so the
   * presenter never receives one.
   */
  public OrderSettingContract$View provideView() {
    return Preconditions.checkNotNull(module.provideOrderSettingContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderSettingContract$View> create(OrderSettingModule module) {
    return new OrderSettingModule_ProvideOrderSettingContractViewFactory(module);
  }
}
