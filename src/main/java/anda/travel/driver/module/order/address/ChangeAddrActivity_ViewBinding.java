/*
 * Binds the activity's head view, city label, input box and list by id from the given root view,
 * requiring each to exist with the right type, and nulls them all on unbind.
 */
package anda.travel.driver.module.order.address;

import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class ChangeAddrActivity_ViewBinding<T extends ChangeAddrActivity> implements Unbinder {
	protected T target;
	
	@UiThread
	public ChangeAddrActivity_ViewBinding(T t, View view) {
		target = t;
		t.mHeadView = Utils.findRequiredViewAsType(view, R.id.head_view, "field 'mHeadView'", HeadView.class);
		t.mTvCity = Utils.findRequiredViewAsType(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
		t.mEdInput = Utils.findRequiredViewAsType(view, R.id.ed_input, "field 'mEdInput'", EditText.class);
		t.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'",
				RecyclerView.class);
	}
	
	@CallSuper
	@Override
	public void unbind() {
		T t = target;
		// A repeat unbind throws because target was already cleared by the first call.
		if (t == null)
			throw new IllegalStateException("Bindings already cleared.");
		t.mHeadView = null;
		t.mTvCity = null;
		t.mEdInput = null;
		t.mRecyclerView = null;
		// Dropping target releases the activity reference and marks this binding as cleared.
		target = null;
	}
}
