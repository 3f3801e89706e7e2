/*
 * ButterKnife binding that fills the row holder's four view fields from the source view and clears
 * them on unbind. Each lookup is required, so a layout lacking one of the ids throws during
 * construction. unbind may run only once; a second call throws because target is already null.
 */
package anda.travel.driver.module.ldxc.order.publish.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class SelectAddressActivity$ViewHolder_ViewBinding<T extends SelectAddressActivity$ViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public SelectAddressActivity$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mLayoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'mLayoutItem'", LinearLayout.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Makes a repeated unbind fail loudly instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvAddr = null;
    target.mTvDetail = null;
    target.mLayoutItem = null;
    target.mTvTag = null;

    // Dropping the target releases the holder and marks the binding as cleared.
    this.target = null;
  }
}
