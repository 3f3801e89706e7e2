/*
 * Stores the view passed to the constructor and provides it to the withdrawal component, so the
 * presenter is bound to whoever built this module.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal.dagger;

import anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalContract$View;

import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawalModule {

    private WithdrawalContract$View view;

    public WithdrawalModule(WithdrawalContract$View view) {
        this.view = view;
    }

    @Provides
    WithdrawalContract$View provideView() {
        return view;
    }
}
