/*
 * Forwards a click on the check view to the activity's onClick, with the Butter Knife base class
 * dropping rapid repeat taps.
 */
package anda.travel.driver.module.main.mine.help.check;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ListenerCheckActivity_ViewBinding$1 extends DebouncingOnClickListener {
  final ListenerCheckActivity_ViewBinding binding;

  final ListenerCheckActivity target;

  ListenerCheckActivity_ViewBinding$1(ListenerCheckActivity_ViewBinding binding, ListenerCheckActivity activity) {
    this.binding = binding;
    this.target = activity;
  }

  @Override
  public void doClick(View view) {
    // Both listeners call the same onClick, so it must tell the buttons apart by the view passed
    // here.
    this.target.onClick(view);
  }
}
