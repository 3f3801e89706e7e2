/*
 * Holds the view given at construction and returns that same instance whenever the component needs
 * a DutyContract$View.
 */
package anda.travel.driver.module.main.duty.dagger;

import anda.travel.driver.module.main.duty.DutyContract$View;

import dagger.Module;
import dagger.Provides;

@Module
public class DutyModule {

  private DutyContract$View view;

  public DutyModule(DutyContract$View view) {
    this.view = view;
  }

  @Provides
  DutyContract$View provideDutyContractView() {
    return view;
  }
}
