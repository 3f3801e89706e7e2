/*
 * Forwards a click on the pickup button to the activity's onViewClicked. As a
 * DebouncingOnClickListener, it drops repeat clicks that arrive in quick succession.
 */
package anda.travel.driver.module.ldxc.order.pickup;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PickupOrderActivity_ViewBinding$1 extends DebouncingOnClickListener {
    final PickupOrderActivity_ViewBinding binding;
    final PickupOrderActivity activity;

    PickupOrderActivity_ViewBinding$1( PickupOrderActivity_ViewBinding binding, PickupOrderActivity activity ) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick( View view ) {
        // Price validation and the grab request all live in onViewClicked.
        activity.onViewClicked();
    }
}
