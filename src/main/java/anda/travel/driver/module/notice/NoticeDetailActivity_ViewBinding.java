/*
 * Binds the detail screen's header and content views to the activity's fields by id, failing at
 * once if either view is missing or has the wrong type, and clears both fields on unbind.
 */
package anda.travel.driver.module.notice;

import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class NoticeDetailActivity_ViewBinding<T extends NoticeDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NoticeDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field \'mHeadView\'", HeadView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field \'mTvContent\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadView = null;
    target.mTvContent = null;

    this.target = null;
  }
}
