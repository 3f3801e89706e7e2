/*
 * Forwards clicks on the start button to GuideItemFragment.onClick; ButterKnife's debouncing base
 * class swallows rapid repeat clicks, so doClick sees only the first of a burst.
 */
package anda.travel.driver.module.guide;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuideItemFragment_ViewBinding$1 extends DebouncingOnClickListener {
    final GuideItemFragment fragment;
    final GuideItemFragment_ViewBinding binding;

    GuideItemFragment_ViewBinding$1(GuideItemFragment_ViewBinding binding, GuideItemFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick();
    }
}
