package anda.travel.driver.module.account.info.dagger;

import anda.travel.driver.module.account.info.DriverInfoContract$View;

import dagger.internal.MembersInjectors;

/**
 * Keeps no state: the builder is only checked for null, and inject leaves the view's fields
 * unchanged.
 */
public final class DaggerDriverInfoComponent implements DriverInfoComponent {

  DaggerDriverInfoComponent(DaggerDriverInfoComponent$Builder builder) {
    assert builder != null;
  }

  public static DaggerDriverInfoComponent$Builder builder() {
    return new DaggerDriverInfoComponent$Builder();
  }

  @Override
  public void inject(DriverInfoContract$View view) {
    MembersInjectors.noOp().injectMembers(view);
  }
}
