/*
 * Hands the view given at construction to the dependency graph, so the presenter receives that
 * same view instance.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger;

import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsContract$View;

import dagger.Provides;

/**
 * Module of WithdrawDetails
 */
@dagger.Module
public class WithdrawDetailsModule {

    private WithdrawDetailsContract$View view;

    /**
     * A null view is stored as is and only fails later, in the provider's null check.
     */
    public WithdrawDetailsModule(WithdrawDetailsContract$View view) {
        this.view = view;
    }

    @Provides
    WithdrawDetailsContract$View provideView() {
        return this.view;
    }

}
