/*
 * ButterKnife binding for MyTripListActivity. The constructor looks up each view by id in the
 * source view, writes it into the activity's fields, and wires the two publish buttons to
 * onViewClicked through debouncing click listeners. unbind reverses this by nulling the fields and
 * clearing the listeners. It may be called only once; a second call throws IllegalStateException.
 */
package anda.travel.driver.module.ldxc.order.triplist;

import anda.travel.view.HeadView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

/**
 * MyTripListActivity绑定的视图类
 */
public class MyTripListActivity_ViewBinding<T extends MyTripListActivity> implements Unbinder {
    protected T target;

    private View viewCreateByOrder;
    private View viewPublishTrip;

    @UiThread
    public MyTripListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // from the layout or the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_create_by_order, "field 'mTvCreateByOrder' and method 'onViewClicked'");
        target.mTvCreateByOrder = Utils.castView(view, R.id.tv_create_by_order, "field 'mTvCreateByOrder'", TextView.class);
        // The button views are kept so unbind can clear their listeners after the activity fields
        // are nulled.
        viewCreateByOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_publish_trip, "field 'mTvPublishTrip' and method 'onViewClicked'");
        target.mTvPublishTrip = Utils.castView(view, R.id.tv_publish_trip, "field 'mTvPublishTrip'", TextView.class);
        viewPublishTrip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.swipeLayout = null;
        target.headView = null;

        target.mTvCreateByOrder = null;
        target.mTvPublishTrip = null;

        // Clearing the listeners drops the anonymous listeners, which hold a reference to the
        // activity.
        viewCreateByOrder.setOnClickListener(null);
        viewCreateByOrder = null;

        viewPublishTrip.setOnClickListener(null);
        viewPublishTrip = null;

        this.target = null;
    }
}
