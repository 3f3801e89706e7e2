/*
 * Debounced click listener that MyWalletActivity_ViewBinding attaches to the withdrawal button;
 * each click that passes the debounce goes to MyWalletActivity.onClick, which switches on the view
 * id.
 */
package anda.travel.driver.module.main.mine.wallet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyWalletActivity_ViewBinding$1 extends DebouncingOnClickListener {
      final MyWalletActivity_ViewBinding binding;
      final MyWalletActivity target;

      MyWalletActivity_ViewBinding$1(MyWalletActivity_ViewBinding binding, MyWalletActivity activity) {
        this.binding = binding;
        this.target = activity;
      }

      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    }
