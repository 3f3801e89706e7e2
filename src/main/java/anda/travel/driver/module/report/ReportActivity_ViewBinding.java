/*
 * Binds ReportActivity's views by resource id and wires both report TextViews to the activity's
 * onViewClicked through two debouncing listeners. It keeps the clickable views so unbind can
 * detach their listeners, then clears every field it set.
 */
package anda.travel.driver.module.report;

import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class ReportActivity_ViewBinding<T extends ReportActivity> implements Unbinder {
  protected T target;

  private View viewReportAll;

  private View viewReportSpecial;

  @UiThread
  public ReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout or the view has a different
    // type, so a layout change fails at bind time and not at first use.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.tv_report_all, "field 'mTvReportAll' and method 'onViewClicked'");
    target.mTvReportAll = Utils.castView(view, R.id.tv_report_all, "field 'mTvReportAll'", TextView.class);
    viewReportAll = view;
    // The two listeners differ only in class; the clicked view they pass on is what separates
    // "all" from "special" in onViewClicked.
    view.setOnClickListener(new ReportAllClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_report_special, "field 'mTvReportSpecial' and method 'onViewClicked'");
    target.mTvReportSpecial = Utils.castView(view, R.id.tv_report_special, "field 'mTvReportSpecial'", TextView.class);
    viewReportSpecial = view;
    view.setOnClickListener(new ReportSpecialClickListener(this, target));
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadView = null;
    target.mTvReportAll = null;
    target.mTvReportSpecial = null;
    target.mTvNotice = null;

    // Listeners are removed before the fields are cleared so the views no longer reach back into
    // the activity.
    viewReportAll.setOnClickListener(null);
    viewReportAll = null;
    viewReportSpecial.setOnClickListener(null);
    viewReportSpecial = null;

    this.target = null;
  }
}
