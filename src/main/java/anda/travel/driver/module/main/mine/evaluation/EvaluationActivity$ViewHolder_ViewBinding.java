/*
 * Binds EvaluationActivity$ViewHolder: the constructor looks up every annotated widget in the
 * source view by id, casts it to the field's declared type and stores it on the target; unbind()
 * later clears every field and releases the target. The binding keeps its target from construction
 * until unbind(), and unbind() may run only once.
 */
package anda.travel.driver.module.main.mine.evaluation;

import anda.travel.driver.widget.Start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class EvaluationActivity$ViewHolder_ViewBinding<T extends EvaluationActivity$ViewHolder>
  implements Unbinder
{
  /**
   * Non-null from construction until unbind(); null afterwards marks the binding as cleared.
   */
  protected T target;
  
  /**
   * Runs on the UI thread because it reads the view hierarchy. Each lookup is required: if an id
   * is absent, or the view found is of another type, Utils.findRequiredViewAsType throws with the
   * quoted field description, so a layout change shows up at bind time rather than as a null field
   * later.
   */
  @UiThread
  public EvaluationActivity$ViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    target.mTvAverageScore = Utils.findRequiredViewAsType(source, R.id.tv_average_score, "field 'mTvAverageScore'", TextView.class);
    target.mStart = Utils.findRequiredViewAsType(source, R.id.start, "field 'mStart'", Start.class);
    target.mTvCumulativeScore = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_score, "field 'mTvCumulativeScore'", TextView.class);
    target.mTvCumulativeOrder = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_order, "field 'mTvCumulativeOrder'", TextView.class);
    // The star rows are bound from level 5 down to 1, in the same order as the holder's fields;
    // each lookup is independent, so the order does not change the result.
    target.mTvStartLevel5 = Utils.findRequiredViewAsType(source, R.id.tv_start_level_5, "field 'mTvStartLevel5'", TextView.class);
    target.mProgressBar5 = Utils.findRequiredViewAsType(source, R.id.progress_bar5, "field 'mProgressBar5'", ProgressBar.class);
    target.mTvStartLevel5OrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_start_level_5_order_number, "field 'mTvStartLevel5OrderNumber'", TextView.class);
    target.mTvStartLevel4 = Utils.findRequiredViewAsType(source, R.id.tv_start_level_4, "field 'mTvStartLevel4'", TextView.class);
    target.mProgressBar4 = Utils.findRequiredViewAsType(source, R.id.progress_bar4, "field 'mProgressBar4'", ProgressBar.class);
    target.mTvStartLevel4OrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_start_level_4_order_number, "field 'mTvStartLevel4OrderNumber'", TextView.class);
    target.mTvStartLevel3 = Utils.findRequiredViewAsType(source, R.id.tv_start_level_3, "field 'mTvStartLevel3'", TextView.class);
    target.mProgressBar3 = Utils.findRequiredViewAsType(source, R.id.progress_bar3, "field 'mProgressBar3'", ProgressBar.class);
    target.mTvStartLevel3OrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_start_level_3_order_number, "field 'mTvStartLevel3OrderNumber'", TextView.class);
    target.mTvStartLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_start_level_2, "field 'mTvStartLevel2'", TextView.class);
    target.mProgressBar2 = Utils.findRequiredViewAsType(source, R.id.progress_bar2, "field 'mProgressBar2'", ProgressBar.class);
    target.mTvStartLevel2OrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_start_level_2_order_number, "field 'mTvStartLevel2OrderNumber'", TextView.class);
    target.mTvStartLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_start_level_1, "field 'mTvStartLevel1'", TextView.class);
    target.mProgressBar1 = Utils.findRequiredViewAsType(source, R.id.progress_bar1, "field 'mProgressBar1'", ProgressBar.class);
    target.mTvStartLevel1OrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_start_level_1_order_number, "field 'mTvStartLevel1OrderNumber'", TextView.class);
    // The tag RecyclerView is bound last; EvaluationActivity sets its layout manager and adapter
    // after binding.
    target.mRvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'mRvTag'", RecyclerView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // A second unbind() throws instead of passing silently, because target is null after the first
    // call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling each field drops the holder's references to the views, so they are not kept beyond
    // the header's lifetime.
    target.mTvAverageScore = null;
    target.mStart = null;
    target.mTvCumulativeScore = null;
    target.mTvCumulativeOrder = null;
    target.mTvStartLevel5 = null;
    target.mProgressBar5 = null;
    target.mTvStartLevel5OrderNumber = null;
    target.mTvStartLevel4 = null;
    target.mProgressBar4 = null;
    target.mTvStartLevel4OrderNumber = null;
    target.mTvStartLevel3 = null;
    target.mProgressBar3 = null;
    target.mTvStartLevel3OrderNumber = null;
    target.mTvStartLevel2 = null;
    target.mProgressBar2 = null;
    target.mTvStartLevel2OrderNumber = null;
    target.mTvStartLevel1 = null;
    target.mProgressBar1 = null;
    target.mTvStartLevel1OrderNumber = null;
    target.mRvTag = null;
    // Clearing target last is what makes a repeated unbind() hit the check above.
    this.target = null;
  }
}
