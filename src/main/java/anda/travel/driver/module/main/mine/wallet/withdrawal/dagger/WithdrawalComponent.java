/*
 * Declares the Dagger component that injects a WithdrawalActivity, taking the view from
 * WithdrawalModule; DaggerWithdrawalComponent is its implementation.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalActivity;

import dagger.Component;

/**
 * The repositories come from the AppComponent dependency.
 */
@Component(modules = WithdrawalModule.class, dependencies = AppComponent.class)
public interface WithdrawalComponent {
  void inject(WithdrawalActivity activity);
}
