/*
 * Supplies the DutyRepository to the order-setting graph by asking the AppComponent captured from
 * the builder. It caches nothing here, so each get call asks the AppComponent again.
 */
package anda.travel.driver.module.order.setting.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.duty.DutyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DutyRepositoryFactory implements Factory<DutyRepository> {
  final DaggerOrderSettingComponent component;

  final DaggerOrderSettingComponent.Builder builder;

  private final AppComponent appComponent;

  DutyRepositoryFactory(
      DaggerOrderSettingComponent component, DaggerOrderSettingComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    // Copied at construction, so setting the builder's appComponent later has no effect on this
    // factory.
    this.appComponent = builder.appComponent;
  }

  @Override
  public DutyRepository get() {
    return provideDutyRepository();
  }

  /**
   * A null from the AppComponent becomes a NullPointerException carrying this message, not a null
   * handed to the presenter.
   */
  public DutyRepository provideDutyRepository() {
    return Preconditions.checkNotNull(
        appComponent.dutyRepository(), "Cannot return null from a non-@Nullable component method");
  }
}
