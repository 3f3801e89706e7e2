/*
 * Connects OrderHallActivity's three view fields to views under a given root, and clears them
 * again on unbind; each instance can be unbound only once.
 */
package anda.travel.driver.module.ldxc.order.hall;

import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class OrderHallActivity_ViewBinding<T extends OrderHallActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderHallActivity_ViewBinding(T target, View source) {
    this.target = target;

    
    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing or
    // the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind sets target to null at its end, so a second call throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.recyclerView = null;
    target.swipeLayout = null;
    target.headView = null;

    this.target = null;
  }
}
