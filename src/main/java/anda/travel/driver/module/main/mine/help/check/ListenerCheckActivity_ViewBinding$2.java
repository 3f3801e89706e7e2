/*
 * Forwards a click on the stop view to the activity's onClick, with the Butter Knife base class
 * dropping rapid repeat taps.
 */
package anda.travel.driver.module.main.mine.help.check;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ListenerCheckActivity_ViewBinding$2 extends DebouncingOnClickListener {
  final ListenerCheckActivity_ViewBinding binding;

  final ListenerCheckActivity target;

  ListenerCheckActivity_ViewBinding$2(ListenerCheckActivity_ViewBinding binding, ListenerCheckActivity activity) {
    this.binding = binding;
    this.target = activity;
  }

  @Override
  public void doClick(View view) {
    // The view passed here is the only thing that lets onClick tell this click from a check click.
    this.target.onClick(view);
  }
}
