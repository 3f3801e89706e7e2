/*
 * Fills the three footer TextViews of OrderComplainActivity.ViewHolder from a source view and
 * clears them again on unbind(); the holder's constructor triggers this through ButterKnife.bind.
 */
package anda.travel.driver.module.order.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class OrderComplainActivity$ViewHolder_ViewBinding<T extends OrderComplainActivity.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderComplainActivity$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the footer layout or the view found is not a
    // TextView.
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mTvResultTag = Utils.findRequiredViewAsType(source, R.id.tv_result_tag, "field 'mTvResultTag'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() on the same binding throws, since the target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSubmit = null;
    target.mTvResultTag = null;
    target.mTvResult = null;

    this.target = null;
  }
}
