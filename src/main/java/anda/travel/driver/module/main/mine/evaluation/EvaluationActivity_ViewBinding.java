/*
 * Binds EvaluationActivity's head view, recycler view and swipe refresh layout from the activity's
 * source view, failing at bind time if an id is absent or of the wrong type. unbind() clears them
 * and may run only once.
 */
package anda.travel.driver.module.main.mine.evaluation;

import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class EvaluationActivity_ViewBinding<T extends EvaluationActivity>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public EvaluationActivity_ViewBinding(T target, View source)
  {
    this.target = target;
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // A non-null target means the fields are still bound; target is cleared at the end, so a
    // second unbind() throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the references keeps the activity from holding these views after unbinding.
    target.mHeadView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    this.target = null;
  }
}
