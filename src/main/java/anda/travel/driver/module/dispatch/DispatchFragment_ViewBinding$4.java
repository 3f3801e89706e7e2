/*
 * Click listener on the iv_traffic view; once DebouncingOnClickListener lets a click through,
 * doClick hands the clicked view to the bound DispatchFragment's shared onClick.
 */
package anda.travel.driver.module.dispatch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DispatchFragment_ViewBinding$4 extends DebouncingOnClickListener
{
    final DispatchFragment target;
    final DispatchFragment_ViewBinding binding;
    
    DispatchFragment_ViewBinding$4(final DispatchFragment_ViewBinding binding, final DispatchFragment target) {
        this.binding = binding;
        this.target = target;
    }
    
    @Override
    public void doClick(final View view) {
        this.target.onClick(view);
    }
}
