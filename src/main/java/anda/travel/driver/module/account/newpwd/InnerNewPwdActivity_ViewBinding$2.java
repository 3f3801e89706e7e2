/*
 * Click listener for the submit button; it passes each click that gets through the debounce check
 * to the same onClick method that the toggle's listener calls.
 */
package anda.travel.driver.module.account.newpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InnerNewPwdActivity_ViewBinding$2 extends DebouncingOnClickListener {
    final InnerNewPwdActivity_ViewBinding binding;

    final InnerNewPwdActivity target;

    InnerNewPwdActivity_ViewBinding$2(InnerNewPwdActivity_ViewBinding viewBinding, final InnerNewPwdActivity activity )
    {
        super();
        binding = viewBinding;
        target = activity;
    }

    @Override
    public void doClick(View view)
    {
        // Both listeners call this one method, so the activity's onClick must tell the submit
        // button from the toggle by the view passed in.
        target.onClick(view);
    }
}
