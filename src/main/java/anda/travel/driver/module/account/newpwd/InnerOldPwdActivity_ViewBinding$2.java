/*
 * Submit-button listener for the inner old-password screen; it forwards each click that survives
 * the debounce to the activity's shared onClick handler.
 */
package anda.travel.driver.module.account.newpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InnerOldPwdActivity_ViewBinding$2 extends DebouncingOnClickListener {

    final InnerOldPwdActivity_ViewBinding binding;
    final InnerOldPwdActivity target;

    InnerOldPwdActivity_ViewBinding$2(final InnerOldPwdActivity_ViewBinding viewBinding, final InnerOldPwdActivity activity)
    {
        super();
        binding = viewBinding;
        target = activity;
    }

    @Override
    public void doClick(View view)
    {
        // The toggle and the submit button both end up in this one onClick, which must branch on
        // the view it receives.
        target.onClick(view);
    }
}
