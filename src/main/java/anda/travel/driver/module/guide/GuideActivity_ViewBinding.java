/*
 * Connects GuideActivity's view pager field to the R.id.view_pager view in the given source and
 * clears it again on unbind.
 */
package anda.travel.driver.module.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
    protected T target;

    @UiThread
    public GuideActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Fails if the layout lacks this view or it is not a ViewPager.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewPager = null;

        this.target = null;
    }
}
