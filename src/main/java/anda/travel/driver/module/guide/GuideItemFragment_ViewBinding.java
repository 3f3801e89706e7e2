/*
 * Binds the page's background image and start button from the inflated view and attaches a click
 * listener that forwards to GuideItemFragment.onClick. On unbind it nulls the fields and detaches
 * that listener.
 */
package anda.travel.driver.module.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class GuideItemFragment_ViewBinding<T extends GuideItemFragment> implements Unbinder {
    protected T target;

    private View startView;

    @UiThread
    public GuideItemFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
        View view;
        // One lookup serves both the field and the click binding, so a missing view names both in
        // its error message.
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'mTvStart' and method 'onClick'");
        target.mTvStart = Utils.castView(view, R.id.tv_start, "field 'mTvStart'", TextView.class);
        // Kept so unbind can remove the listener even after the fragment's field is cleared.
        startView = view;
        view.setOnClickListener(new GuideItemFragment_ViewBinding$1(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvBg = null;
        target.mTvStart = null;

        // Detaching stops a late click from reaching a fragment whose views are gone.
        startView.setOnClickListener(null);
        startView = null;

        this.target = null;
    }
}
