/*
 * Binds a DispatchFragment's views from its inflated layout: the constructor stores each view
 * found by id in the fragment's fields and attaches five click listeners that all call the
 * fragment's onClick, and unbind() reverses this. One binding serves one bind and unbind cycle; it
 * is meant for the UI thread and needs a root view holding every listed id.
 */
package anda.travel.driver.module.dispatch;

import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

/**
 * 接单操作界面
 *
 */
public class DispatchFragment_ViewBinding<T extends DispatchFragment> implements Unbinder {
    protected T target;

    /**
     * This and the next four fields keep the clickable views so unbind() can detach their
     * listeners; mTvEmulator is also exposed to the fragment, the other four are not.
     */
    private View emulatorView;

    private View navigateView;

    private View serviceView;

    private View trafficView;

    private View locationView;

    @UiThread
    public DispatchFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup throws an exception quoting the field description if the id is
        // missing from source or the view has another type, so a layout lacking one of these ids
        // cannot be bound.
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
        target.mTvTopStart = Utils.findRequiredViewAsType(source, R.id.tv_top_start, "field 'mTvTopStart'", TextView.class);
        target.mTvTopMore = Utils.findRequiredViewAsType(source, R.id.tv_top_more, "field 'mTvTopMore'", TextView.class);
        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mLayoutSub = Utils.findRequiredViewAsType(source, R.id.layout_sub, "field 'mLayoutSub'", LinearLayout.class);
        View view;
        // tv_emulator is both a field and a click target, so it is found once and then cast,
        // letting the same view carry the listener.
        view = Utils.findRequiredView(source, R.id.tv_emulator, "field 'mTvEmulator' and method 'onClick'");
        target.mTvEmulator = Utils.castView(view, R.id.tv_emulator, "field 'mTvEmulator'", Button.class);
        emulatorView = view;
        view.setOnClickListener(new DispatchFragment_ViewBinding$1(this, target));
        target.mTvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'mTvBottom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_navigate, "method 'onClick'");
        navigateView = view;
        view.setOnClickListener(new DispatchFragment_ViewBinding$2(this, target));
        view = Utils.findRequiredView(source, R.id.iv_service, "method 'onClick'");
        serviceView = view;
        view.setOnClickListener(new DispatchFragment_ViewBinding$3(this, target));
        view = Utils.findRequiredView(source, R.id.iv_traffic, "method 'onClick'");
        trafficView = view;
        view.setOnClickListener(new DispatchFragment_ViewBinding$4(this, target));
        view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
        locationView = view;
        view.setOnClickListener(new DispatchFragment_ViewBinding$5(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mHeadView = null;
        target.mTvTopStart = null;
        target.mTvTopMore = null;
        target.mTvLeft = null;
        target.mTvRight = null;
        target.mLayoutSub = null;
        target.mTvEmulator = null;
        target.mTvBottom = null;

        // Removing the listeners drops the views' references to the fragment held inside each
        // listener.
        emulatorView.setOnClickListener(null);
        emulatorView = null;
        navigateView.setOnClickListener(null);
        navigateView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
        trafficView.setOnClickListener(null);
        trafficView = null;
        locationView.setOnClickListener(null);
        locationView = null;

        this.target = null;
    }
}
