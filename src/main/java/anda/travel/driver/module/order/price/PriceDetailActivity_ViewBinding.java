/*
 * Binds the fare-detail activity's price label, item list, rules link and close icon to its
 * fields, and routes clicks on the rules link and close icon to the activity's onClick through
 * debouncing listeners. unbind reverses this once: it clears the fields, removes both listeners
 * and drops the target, and it throws if called again.
 */
package anda.travel.driver.module.order.price;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class PriceDetailActivity_ViewBinding<T extends PriceDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listeners installed on these two views.
   */
  private View ruleView;

  private View closeView;

  @UiThread
  public PriceDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRule' and method 'onClick'");
    target.mTvRule = Utils.castView(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The close icon and the rules link share one onClick, so the activity switches on the view id
    // to tell them apart.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind before it reaches the already nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvPrice = null;
    target.mRecyclerView = null;
    target.mTvRule = null;
    target.mIvClose = null;

    ruleView.setOnClickListener(null);
    ruleView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
