/*
 * Connects an OrderPayActivity to its layout. The constructor finds four required views by id and
 * stores them in the activity's fields. It also puts debounced click listeners on the close icon
 * and the background view, and both listeners forward to the activity's onClick. unbind undoes all
 * of this: it nulls the fields, detaches both listeners and drops the target. A second unbind
 * finds the target null and throws, so it can run only once.
 */
package anda.travel.driver.module.order.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class OrderPayActivity_ViewBinding<T extends OrderPayActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener it attached here; bgView is kept for the same reason.
   */
  private View closeView;
  private View bgView;

  @UiThread
  public OrderPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecList = Utils.findRequiredViewAsType(source, R.id.rec_list, "field 'mRecList'",
        RecyclerView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'",
        TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'",
        TextView.class);
    target.mLayoutPay = Utils.findRequiredViewAsType(source, R.id.layout_pay, "field 'mLayoutPay'",
        LinearLayout.class);
    // findRequiredView throws if the id is absent from the layout, and the description names the
    // method that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_bg, "method 'onClick'");
    bgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecList = null;
    target.mTvPrice = null;
    target.mTvNotice = null;
    target.mLayoutPay = null;

    // Each listener captures the target, so it is cleared before the references are dropped;
    // otherwise the views would keep holding the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    bgView.setOnClickListener(null);
    bgView = null;

    this.target = null;
  }
}
