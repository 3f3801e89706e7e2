/*
 * Sends clicks on the all-reports view to ReportActivity.onViewClicked; the debouncing base class
 * collapses rapid repeated clicks into one.
 */
package anda.travel.driver.module.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportAllClickListener extends DebouncingOnClickListener {
  final ReportActivity_ViewBinding binding;
  final ReportActivity activity;

  ReportAllClickListener(ReportActivity_ViewBinding viewBinding,
    ReportActivity reportActivity) {
    super();
    this.binding = viewBinding;
    this.activity = reportActivity;
  }

  /**
   * The clicked view is passed through unchanged, which lets onViewClicked tell which report view
   * was tapped.
   */
  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
