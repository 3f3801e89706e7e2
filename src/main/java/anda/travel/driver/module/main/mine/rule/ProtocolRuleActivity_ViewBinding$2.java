/*
 * Click listener for the conceal protocol row; doClick hands the tapped view to
 * ProtocolRuleActivity.onViewClicked, and the DebouncingOnClickListener base drops rapid repeat
 * taps.
 */
package anda.travel.driver.module.main.mine.rule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProtocolRuleActivity_ViewBinding$2 extends DebouncingOnClickListener {
  final ProtocolRuleActivity_ViewBinding binding;

  final ProtocolRuleActivity activity;

  ProtocolRuleActivity_ViewBinding$2(ProtocolRuleActivity_ViewBinding binding, ProtocolRuleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
