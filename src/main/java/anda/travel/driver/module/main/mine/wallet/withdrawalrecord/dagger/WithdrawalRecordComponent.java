/*
 * Declares the Dagger component that injects a WithdrawalRecordActivity, with its view supplied by
 * WithdrawalRecordModule. DaggerWithdrawalRecordComponent implements it.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawalRecordActivity;

import dagger.Component;

/**
 * The repositories come from the AppComponent dependency.
 */
@Component(modules = WithdrawalRecordModule.class, dependencies = AppComponent.class)
public interface WithdrawalRecordComponent {
  void inject(WithdrawalRecordActivity activity);
}
