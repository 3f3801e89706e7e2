/*
 * Listener on the new-password screen's visibility toggle; it passes each click that gets through
 * the debounce on to the activity's onClick.
 */
package anda.travel.driver.module.account.newpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewPwdActivity_ViewBinding$1 extends DebouncingOnClickListener
{

    final NewPwdActivity_ViewBinding binding;




    final NewPwdActivity target;

    NewPwdActivity_ViewBinding$1(final NewPwdActivity_ViewBinding viewBinding, final NewPwdActivity activity)
    {
        super();
        binding = viewBinding;
        target = activity;
    }

    @Override
    public void doClick(View view)
    {
        // The debouncing base class filters quick repeat taps, so a burst of clicks reaches
        // onClick once.
        target.onClick(view);
    }
}
