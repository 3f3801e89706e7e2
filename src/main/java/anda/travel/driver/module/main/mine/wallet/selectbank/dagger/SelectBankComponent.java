/*
 * Declares the component that injects a SelectBankActivity, combining SelectBankModule with the
 * AppComponent it depends on.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankActivity;

import dagger.Component;

/**
 * The repositories come from the AppComponent dependency.
 */
@Component(modules = SelectBankModule.class, dependencies = AppComponent.class)
public interface SelectBankComponent {
  void inject(SelectBankActivity activity);
}
