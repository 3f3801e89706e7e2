/*
 * Declares the Dagger component that injects a WithdrawDetailsActivity, taking its view from
 * WithdrawDetailsModule. The activity builds it with both the module and getAppComponent().
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsActivity;

import dagger.Component;

/**
 * The repositories come from the AppComponent dependency.
 */
@Component(modules = WithdrawDetailsModule.class, dependencies = AppComponent.class)
public interface WithdrawDetailsComponent {
  void inject(WithdrawDetailsActivity activity);
}
