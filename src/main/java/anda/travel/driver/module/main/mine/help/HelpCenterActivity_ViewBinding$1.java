/*
 * Debounced click listener for the contact-customer-service row that ignores rapid repeat taps and
 * forwards each click to HelpCenterActivity.onClick, which picks the action from the view id.
 */
package anda.travel.driver.module.main.mine.help;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpCenterActivity_ViewBinding$1 extends DebouncingOnClickListener {
    HelpCenterActivity_ViewBinding$1(HelpCenterActivity_ViewBinding caller, HelpCenterActivity target) {
        this.binding = caller;
        this.activity = target;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onClick(p0);
    }

    private final HelpCenterActivity_ViewBinding binding;

    private final HelpCenterActivity activity;
}
