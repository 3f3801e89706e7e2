/*
 * Forwards clicks on btn_withdrawal to WithdrawalActivity.onClick. The debouncing base class drops
 * rapid repeat taps, so each burst of taps reaches the handler only once.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawalActivity_ViewBinding$5 extends DebouncingOnClickListener {
    final WithdrawalActivity_ViewBinding binding;

    final WithdrawalActivity activity;

    WithdrawalActivity_ViewBinding$5(final WithdrawalActivity_ViewBinding binding, final WithdrawalActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view){
        activity.onClick(view);
    }
}
