/*
 * Click listener for the password visibility toggle; it hands each click that passes the debounce
 * check to the activity's onClick, along with the clicked view.
 */
package anda.travel.driver.module.account.newpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InnerNewPwdActivity_ViewBinding$1 extends DebouncingOnClickListener {
    final  InnerNewPwdActivity_ViewBinding binding;
    final InnerNewPwdActivity target;

    InnerNewPwdActivity_ViewBinding$1(final InnerNewPwdActivity_ViewBinding viewBinding, final InnerNewPwdActivity activity)
    {
        super();
        binding = viewBinding;
        target = activity;
    }

    @Override
    public void doClick(View view)
    {
        // The debouncing base class drops repeat taps that come before its re-enable step runs on
        // the main thread, so a quick double tap reaches here once.
        target.onClick(view);
    }
}
