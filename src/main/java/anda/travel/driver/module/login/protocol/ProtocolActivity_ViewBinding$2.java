/*
 * Sends clicks on the agree view to the same activity handler as the disagree view. Debouncing
 * ignores rapid repeat taps, so one tap does not run the agree path twice.
 */
package anda.travel.driver.module.login.protocol;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProtocolActivity_ViewBinding$2 extends DebouncingOnClickListener {
  ProtocolActivity_ViewBinding$2(ProtocolActivity_ViewBinding binding, ProtocolActivity activity) {
        this.binding = binding;
        this.activity = activity;
      }

  final ProtocolActivity_ViewBinding binding;

  final ProtocolActivity activity;


  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
