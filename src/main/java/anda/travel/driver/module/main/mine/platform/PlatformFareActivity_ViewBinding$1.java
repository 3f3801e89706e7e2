/*
 * Routes a tap on the buy-record view to the activity's shared click handler, and the debouncing
 * base class drops rapid repeat taps.
 */
package anda.travel.driver.module.main.mine.platform;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlatformFareActivity_ViewBinding$1 extends DebouncingOnClickListener {
  final PlatformFareActivity_ViewBinding binding;
  final PlatformFareActivity activity;

  PlatformFareActivity_ViewBinding$1(PlatformFareActivity_ViewBinding binding, PlatformFareActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
