/*
 * Forwards clicks on rl_withdrawal_to_the_card to WithdrawalActivity.onClick. The ButterKnife
 * debouncing base swallows further clicks that land before it re-enables itself after one is
 * handled.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawalActivity_ViewBinding$1 extends DebouncingOnClickListener {
    final WithdrawalActivity_ViewBinding binding;

    final WithdrawalActivity activity;

    WithdrawalActivity_ViewBinding$1(final WithdrawalActivity_ViewBinding binding, final WithdrawalActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view){
        activity.onClick(view);
    }
}
