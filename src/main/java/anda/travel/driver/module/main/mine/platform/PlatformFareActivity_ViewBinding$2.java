/*
 * Forwards taps on the buy view to the activity's onViewClicked, which tells this view apart from
 * the record view by id; the debouncing base class filters out repeat clicks.
 */
package anda.travel.driver.module.main.mine.platform;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlatformFareActivity_ViewBinding$2 extends DebouncingOnClickListener {
  final PlatformFareActivity_ViewBinding binding;
  final PlatformFareActivity activity;
  PlatformFareActivity_ViewBinding$2(PlatformFareActivity_ViewBinding binding, PlatformFareActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
