/*
 * Click listener for the add button. It forwards each click to the fragment's shared onClick,
 * where the view ID selects the action; its ButterKnife base class filters out rapid repeat
 * clicks.
 */
package anda.travel.driver.module.main.debug;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebugMessageFragment_ViewBinding$1 extends DebouncingOnClickListener {
    final DebugMessageFragment_ViewBinding binding;
    final DebugMessageFragment fragment;

    DebugMessageFragment_ViewBinding$1(final DebugMessageFragment_ViewBinding binding, final DebugMessageFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.onClick(view);
    }
}
