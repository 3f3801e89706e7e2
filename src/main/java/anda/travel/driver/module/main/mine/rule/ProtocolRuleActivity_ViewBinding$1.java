/*
 * Click listener for the user protocol row; doClick passes the tapped view to
 * ProtocolRuleActivity.onViewClicked, while the DebouncingOnClickListener base drops rapid repeat
 * taps.
 */
package anda.travel.driver.module.main.mine.rule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProtocolRuleActivity_ViewBinding$1 extends DebouncingOnClickListener {
  final ProtocolRuleActivity_ViewBinding binding;

  final ProtocolRuleActivity activity;

  ProtocolRuleActivity_ViewBinding$1(ProtocolRuleActivity_ViewBinding binding, ProtocolRuleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
