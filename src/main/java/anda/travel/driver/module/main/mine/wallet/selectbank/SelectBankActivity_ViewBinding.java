/*
 * Binds and clears the activity's recycler view field. The constructor looks the view up by id and
 * fails if it is missing or of another type, while unbind nulls the field and the target. A second
 * unbind throws because the target is already cleared.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class SelectBankActivity_ViewBinding<T extends SelectBankActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SelectBankActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;

        this.target = null;
    }
}
