/*
 * Binds PublishTripActivity's views by id from a source view and routes clicks on the time, start,
 * end and submit views to onViewClicked. ButterKnife.bind in the activity creates it, and unbind
 * reverses every binding. Construction throws if a required view is missing or has the wrong type.
 * unbind may succeed only once.
 */
package anda.travel.driver.module.ldxc.order.publish;

import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

/**
 * ViewBinding
 */
public class PublishTripActivity_ViewBinding<T extends PublishTripActivity> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are kept so unbind can clear their listeners after the activity
   * fields are nulled.
   */
  private View tvTimeView;

  private View tvStartView;

  private View tvEndView;

  private View tvSubmitView;

  @UiThread
  public PublishTripActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // listener. The description string names both in the error if the view is missing.
    View tvTimeView = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(tvTimeView, R.id.tv_time, "field 'mTvTime'", TextView.class);
    this.tvTimeView = tvTimeView;
    // DebouncingOnClickListener filters near-simultaneous repeat clicks before calling
    // onViewClicked.
    tvTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The head view, the price input and the price label are bound without click handling.
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    View tvStartView = Utils.findRequiredView(source, R.id.tv_start, "field 'mTvStart' and method 'onViewClicked'");
    target.mTvStart = Utils.castView(tvStartView, R.id.tv_start, "field 'mTvStart'", TextView.class);
    this.tvStartView = tvStartView;
    tvStartView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View tvEndView = Utils.findRequiredView(source, R.id.tv_end, "field 'mTvEnd' and method 'onViewClicked'");
    target.mTvEnd = Utils.castView(tvEndView, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    this.tvEndView = tvEndView;
    tvEndView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View tvSubmitView = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(tvSubmitView, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    this.tvSubmitView = tvSubmitView;
    tvSubmitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadView = null;
    target.mTvTime = null;
    target.mEtPrice = null;
    target.mPrice = null;
    target.mTvStart = null;
    target.mTvEnd = null;
    target.mTvSubmit = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through the anonymous listeners.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    this.target = null;
  }
}
