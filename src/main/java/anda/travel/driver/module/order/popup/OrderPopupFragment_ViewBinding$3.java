/*
 * Forwards a click on the location icon to the fragment's shared onClick, passing the clicked
 * view; the butterknife base class drops clicks that arrive in quick succession.
 */
package anda.travel.driver.module.order.popup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPopupFragment_ViewBinding$3 extends DebouncingOnClickListener {
    final  OrderPopupFragment_ViewBinding binding;

    final  OrderPopupFragment target;

    OrderPopupFragment_ViewBinding$3(OrderPopupFragment_ViewBinding binding, OrderPopupFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
