/*
 * Declares the component that injects a BillActivity, built from BillModule and the AppComponent
 * dependency.
 */
package anda.travel.driver.module.main.mine.wallet.bill.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.bill.BillActivity;

import dagger.Component;

/**
 * The repositories come from the AppComponent dependency.
 */
@Component(modules = BillModule.class, dependencies = AppComponent.class)
public interface BillComponent {
  void inject(BillActivity activity);
}
