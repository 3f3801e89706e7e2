/*
 * Binds and releases MessageActivity's three view fields for ButterKnife. The constructor finds
 * each view by id in source and stores it on the target, and unbind nulls those fields and drops
 * the target, so unbind works only once.
 */
package anda.travel.driver.module.main.mine.message;

import anda.travel.view.HeadView;
import anda.travel.view.refreshview.ExRefreshView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
	protected T target;

	@UiThread
	public MessageActivity_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup fails at bind time if the id is absent or the view has a different type.
		target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ex_refresh_view, "field 'mRefresh'", ExRefreshView.class);
		target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
		target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
	}

	@CallSuper @Override
	public void unbind() {
		T target = this.target;
		// A second unbind throws, because the first one cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mRefresh = null;
		target.mHeadView = null;
		target.mTvEmpty = null;

		this.target = null;
	}
}
