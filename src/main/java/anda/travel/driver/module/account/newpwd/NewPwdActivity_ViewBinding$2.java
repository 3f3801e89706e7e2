/*
 * Listener on the new-password screen's submit button; it sends each debounced click to the
 * activity's shared onClick.
 */
package anda.travel.driver.module.account.newpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewPwdActivity_ViewBinding$2 extends DebouncingOnClickListener {


    final NewPwdActivity_ViewBinding binding;



    final NewPwdActivity target;

    NewPwdActivity_ViewBinding$2(final NewPwdActivity_ViewBinding viewBinding, final NewPwdActivity activity)
    {
        super();
        binding = viewBinding;
        target = activity;
    }

    @Override
    public void doClick(View view)
    {
        // The same onClick also gets toggle clicks, so it has to tell the two views apart by the
        // argument.
        target.onClick(view);
    }
}
