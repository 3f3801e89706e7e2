/*
 * Click listener for the on-duty text view that forwards each click to the fragment. Its
 * debouncing base drops rapid repeat clicks before doClick runs.
 */
package anda.travel.driver.module.main.duty;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DutyFragment_ViewBinding$3 extends DebouncingOnClickListener {
  final DutyFragment_ViewBinding binding;
  final DutyFragment target;

  DutyFragment_ViewBinding$3(DutyFragment_ViewBinding binding, DutyFragment dutyFragment) {
    super();

    this.binding = binding;
    this.target = dutyFragment;
  }

  @Override
  public void doClick(View view) {
    // Forwards to the same onClick method that the other two listeners use.
    target.onClick(view);
  }
}
