/*
 * Looks up each required child of the popup layout, assigns it into the fragment's fields, and
 * wires the grab, close and location views to the fragment's onClick through the three debounced
 * listener classes. The constructor runs on the UI thread against an inflated layout, and any
 * missing id or wrong view type makes it throw. unbind reverses all of this: it nulls the
 * fragment's fields, detaches the three listeners and drops the target. After that the binding is
 * spent and cannot be reused.
 */
package anda.travel.driver.module.order.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class OrderPopupFragment_ViewBinding<T extends OrderPopupFragment> implements Unbinder {
    protected T target;

    private View grabView;

    private View closeView;

    private View locationView;

    /**
     * The quoted descriptions are used only in the exception message when an id is absent from
     * source or has the wrong class, so a renamed layout id fails here at bind time.
     */
    @UiThread
    public OrderPopupFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mSliding = Utils.findRequiredViewAsType(source, R.id.sliding, "field 'mSliding'", SlidingUpPanelLayout.class);
        target.mImgBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'mImgBackground'", ImageView.class);
        View view;
        // The grab view is both a field and a click target, so it is found once untyped, cast to
        // TextView, and also kept in grabView so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_grab, "field 'mTvGrab' and method 'onClick'");
        target.mTvGrab = Utils.castView(view, R.id.tv_grab, "field 'mTvGrab'", TextView.class);
        grabView = view;
        view.setOnClickListener(new OrderPopupFragment_ViewBinding$1(this, target));
        target.mImgTriangle = Utils.findRequiredViewAsType(source, R.id.img_triangle, "field 'mImgTriangle'", ImageView.class);
        target.mLayoutMap = Utils.findRequiredViewAsType(source, R.id.layout_map, "field 'mLayoutMap'", FrameLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
        target.mTvStartDetail = Utils.findRequiredViewAsType(source, R.id.tv_start_detail, "field 'mTvStartDetail'", TextView.class);
        target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
        target.mTvEndDetail = Utils.findRequiredViewAsType(source, R.id.tv_end_detail, "field 'mTvEndDetail'", TextView.class);
        target.mTvTagOthers = Utils.findRequiredViewAsType(source, R.id.tv_tag_others, "field 'mTvTagOthers'", TextView.class);
        target.mTvTagPrice = Utils.findRequiredViewAsType(source, R.id.tv_tag_price, "field 'mTvTagPrice'", TextView.class);
        target.mLayoutMore = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'mLayoutMore'", LinearLayout.class);
        target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
        // Looked up without a type, so the panel may be any View subclass.
        target.mLayoutPopupPanel = Utils.findRequiredView(source, R.id.layout_popup_panel, "field 'mLayoutPopupPanel'");
        target.mImgPanel = Utils.findRequiredViewAsType(source, R.id.img_panel, "field 'mImgPanel'", ImageView.class);
        target.mTvPanel = Utils.findRequiredViewAsType(source, R.id.tv_panel, "field 'mTvPanel'", TextView.class);
        target.mTvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'mTvFail'", TextView.class);
        target.mLayoutFail = Utils.findRequiredViewAsType(source, R.id.layout_fail, "field 'mLayoutFail'", LinearLayout.class);
        target.mTvFailTitle = Utils.findRequiredViewAsType(source, R.id.tv_fail_title, "field 'mTvFailTitle'", TextView.class);
        // The close and location views have no field on the fragment; the references held here are
        // the only way unbind can reach them to remove their listeners.
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new OrderPopupFragment_ViewBinding$2(this, target));
        view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
        locationView = view;
        view.setOnClickListener(new OrderPopupFragment_ViewBinding$3(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws, so unbind must run exactly once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSliding = null;
        target.mImgBackground = null;
        target.mTvGrab = null;
        target.mImgTriangle = null;
        target.mLayoutMap = null;
        target.mTvTitle = null;
        target.mTvStart = null;
        target.mTvStartDetail = null;
        target.mTvEnd = null;
        target.mTvEndDetail = null;
        target.mTvTagOthers = null;
        target.mTvTagPrice = null;
        target.mLayoutMore = null;
        target.mTvMessage = null;
        target.mLayoutPopupPanel = null;
        target.mImgPanel = null;
        target.mTvPanel = null;
        target.mTvFail = null;
        target.mLayoutFail = null;
        target.mTvFailTitle = null;

        // Each listener holds the fragment, so clearing it stops a view that outlives the fragment
        // from keeping the fragment reachable.
        grabView.setOnClickListener(null);
        grabView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        locationView.setOnClickListener(null);
        locationView = null;

        // Nulling target last is what makes the next unbind call fail the check above.
        this.target = null;
    }
}
