/*
 * Fills the header holder's four view fields by looking up each id in the given view, and clears
 * them again on unbind. findRequiredViewAsType throws if a view is missing or has the wrong type,
 * naming the field in the message.
 */
package anda.travel.driver.module.order.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class ChangeAddrActivity$ViewHolder_ViewBinding<T extends ChangeAddrActivity$ViewHolder>
		implements Unbinder {
	protected T target;
	
	@UiThread
	public ChangeAddrActivity$ViewHolder_ViewBinding(T t, View view) {
		target = t;
		t.mTvAddr = Utils.findRequiredViewAsType(view, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
		t.mTvDetail = Utils.findRequiredViewAsType(view, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
		t.mLayoutItem = Utils.findRequiredViewAsType(view, R.id.layout_item, "field 'mLayoutItem'", LinearLayout.class);
		t.mTvTag = Utils.findRequiredViewAsType(view, R.id.tv_tag, "field 'mTvTag'", TextView.class);
	}
	
	@CallSuper
	@Override
	public void unbind() {
		T t = target;
		// A second unbind finds target already null and throws, so each binding can be released
		// only once.
		if (t == null)
			throw new IllegalStateException("Bindings already cleared.");
		t.mTvAddr = null;
		t.mTvDetail = null;
		t.mLayoutItem = null;
		t.mTvTag = null;
		target = null;
	}
}
