/*
 * Debounced click listener attached to the withdrawal record row, forwarding each accepted click
 * to MyWalletActivity.onClick, which picks the withdrawal record screen by view id.
 */
package anda.travel.driver.module.main.mine.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyWalletActivity_ViewBinding$3 extends DebouncingOnClickListener {
      final MyWalletActivity_ViewBinding binding;
      final MyWalletActivity target;

      MyWalletActivity_ViewBinding$3(MyWalletActivity_ViewBinding binding, MyWalletActivity activity) {
        this.binding = binding;
        this.target = activity;
      }

      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    }
