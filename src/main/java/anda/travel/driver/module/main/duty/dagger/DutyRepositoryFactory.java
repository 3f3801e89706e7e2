/*
 * Supplies DutyRepository to the duty component from the app-wide AppComponent. Nothing is stored
 * between calls: each get() asks dutyRepository() again, and a null answer raises
 * NullPointerException with a fixed message.
 */
package anda.travel.driver.module.main.duty.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.duty.DutyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DutyRepositoryFactory implements Factory<DutyRepository> {
  private final AppComponent appComponent;

  final DaggerDutyComponent component;

  final DaggerDutyComponent$Builder builder;

  DutyRepositoryFactory(DaggerDutyComponent component, DaggerDutyComponent$Builder builder) {
    this.component = component;
    this.builder = builder;
    // The builder must already hold its AppComponent, because the reference is captured here and
    // never refreshed.
    this.appComponent = builder.appComponent;
  }

  @Override
  public DutyRepository get() {
    return provideDutyRepository();
  }

  public DutyRepository provideDutyRepository() {
    return Preconditions.checkNotNull(
        appComponent.dutyRepository(), "Cannot return null from a non-@Nullable component method");
  }
}
