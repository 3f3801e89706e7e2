/*
 * Binds TripDetailActivity's seven view fields to views in a source view by id, and clears them on
 * unbind(). The constructor looks up each id, fails with an exception if a view is missing or has
 * the wrong type, and keeps the target. unbind() sets every field and the target to null, so a
 * second unbind() throws IllegalStateException.
 */
package anda.travel.driver.module.ldxc.order.trip_detail;

import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class TripDetailActivity_ViewBinding<T extends TripDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TripDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // source must already hold the inflated layout; in the activity, setContentView runs before
    // ButterKnife.bind.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mRlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'mRlItem'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind(), so this check is what makes a repeated unbind()
    // fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadView = null;
    target.mTvTime = null;
    target.mTvStart = null;
    target.mTvEnd = null;
    target.mTvPrice = null;
    target.mRlItem = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
