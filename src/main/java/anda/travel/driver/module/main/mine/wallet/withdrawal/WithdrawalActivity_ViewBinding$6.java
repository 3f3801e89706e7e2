/*
 * Forwards only the on-change event of et_withdrawal_money to WithdrawalActivity.onTextChanged,
 * passing the same text, start, before and count values. The before and after callbacks are left
 * empty, so the activity hears nothing from them.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal;

import android.text.Editable;
import android.text.TextWatcher;

class WithdrawalActivity_ViewBinding$6 implements TextWatcher {
    final WithdrawalActivity_ViewBinding binding;

    final WithdrawalActivity activity;

    WithdrawalActivity_ViewBinding$6(final WithdrawalActivity_ViewBinding binding, final WithdrawalActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onTextChanged(java.lang.CharSequence text, int start, int before, int count){
        activity.onTextChanged(text, start, before, count);
    }

    @Override
    public void beforeTextChanged(java.lang.CharSequence text, int start, int count, int after){

    }

    @Override
    public void afterTextChanged(Editable editable){

    }
}
