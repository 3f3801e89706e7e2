/*
 * Click listener for the price rule row; doClick forwards the tapped view to
 * ProtocolRuleActivity.onViewClicked, with rapid repeat taps dropped by the
 * DebouncingOnClickListener base.
 */
package anda.travel.driver.module.main.mine.rule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProtocolRuleActivity_ViewBinding$3 extends DebouncingOnClickListener {
  final ProtocolRuleActivity_ViewBinding binding;

  final ProtocolRuleActivity activity;

  ProtocolRuleActivity_ViewBinding$3(ProtocolRuleActivity_ViewBinding binding, ProtocolRuleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
