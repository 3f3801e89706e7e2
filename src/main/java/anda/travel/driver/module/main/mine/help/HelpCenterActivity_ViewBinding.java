/*
 * Connects HelpCenterActivity to its layout. The constructor looks up the list and tag views,
 * stores them on the activity, and attaches a debounced click listener to each of the four menu
 * rows. unbind reverses all of this: it clears the activity's fields, detaches the listeners and
 * drops its own references so the views and the activity can be released.
 */
package anda.travel.driver.module.main.mine.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

/**
 * des:帮助中心
 */

public class HelpCenterActivity_ViewBinding<T extends HelpCenterActivity> implements Unbinder {
    protected T target;

    private View contactServiceView;
    private View adviceFeedbackView;
    private View listenerCheckView;
    private View uploadErrorView;

    @UiThread
    public HelpCenterActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);

        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);

        view = Utils.findRequiredView(source, R.id.rl_contact_customer_service, "method 'onClick'");
        // The row is kept so that unbind can remove its listener later.
        contactServiceView = view;
        view.setOnClickListener(new HelpCenterActivity_ViewBinding$1(this, target));
        view = Utils.findRequiredView(source, R.id.rl_advice_feedback, "method 'onClick'");
        adviceFeedbackView = view;
        view.setOnClickListener(new HelpCenterActivity_ViewBinding$2(this, target));
        view = Utils.findRequiredView(source, R.id.rl_listener_check, "method 'onClick'");
        listenerCheckView = view;
        view.setOnClickListener(new HelpCenterActivity_ViewBinding$3(this, target));
        view = Utils.findRequiredView(source, R.id.rl_upload_error, "method 'onClick'");
        uploadErrorView = view;
        view.setOnClickListener(new HelpCenterActivity_ViewBinding$4(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, because the first call sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recycler_view = null;

        target.mTvTag = null;

        contactServiceView.setOnClickListener(null);
        contactServiceView = null;
        adviceFeedbackView.setOnClickListener(null);
        adviceFeedbackView = null;
        listenerCheckView.setOnClickListener(null);
        listenerCheckView = null;
        uploadErrorView.setOnClickListener(null);
        uploadErrorView = null;

        this.target = null;
    }
}
