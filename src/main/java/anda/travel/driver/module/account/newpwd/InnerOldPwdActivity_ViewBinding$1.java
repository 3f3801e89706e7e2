/*
 * Click listener for the password visibility toggle on the inner old-password screen; it forwards
 * each debounced click to that activity's onClick with the clicked view.
 */
package anda.travel.driver.module.account.newpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InnerOldPwdActivity_ViewBinding$1 extends DebouncingOnClickListener
{

    final InnerOldPwdActivity_ViewBinding binding;
    final InnerOldPwdActivity target;

    InnerOldPwdActivity_ViewBinding$1(final InnerOldPwdActivity_ViewBinding viewBinding, final InnerOldPwdActivity activity)
    {
        super();
        binding = viewBinding;
        target = activity;
    }

    @Override
    public void doClick(View view)
    {
        // Rapid repeat taps are absorbed by the debouncing base class, so this runs at most once
        // for a burst of quick clicks.
        target.onClick(view);
    }
}
