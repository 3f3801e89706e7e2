/*
 * Sends clicks on the special-report view to ReportActivity.onViewClicked, with rapid repeats
 * collapsed by the debouncing base class.
 */
package anda.travel.driver.module.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportSpecialClickListener extends DebouncingOnClickListener {
  final ReportActivity_ViewBinding binding;

  final ReportActivity activity;

  ReportSpecialClickListener(ReportActivity_ViewBinding viewBinding,
    ReportActivity reportActivity) {
    super();
    this.binding = viewBinding;
    this.activity = reportActivity;
  }

  /**
   * The view goes to the same handler as the other report view, so onViewClicked must branch on
   * the view it receives.
   */
  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
