/*
 * Connects a FeedbackActivity to its layout. The constructor looks up each view by id, casts it
 * and stores it in the activity's matching field, then hooks the submit button to the activity's
 * onClick. unbind reverses this by clearing every field and the button's listener, and it may be
 * called only once per binding.
 */
package anda.travel.driver.module.main.mine.help.feedback;

import anda.travel.driver.widget.XScrollView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
    protected T target;
    /**
     * Kept so that unbind can still remove the click listener after the activity's button field
     * has been cleared.
     */
    private View btnPushView;

    @UiThread
    public FeedbackActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
        target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", XScrollView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
        // Looked up as a plain view first, because the same view serves both the cast field below
        // and the click listener.
        view = Utils.findRequiredView(source, R.id.btn_push, "field 'btn_push' and method 'onClick'");
        target.btn_push = Utils.castView(view, R.id.btn_push, "field 'btn_push'", Button.class);
        btnPushView = view;
        // DebouncingOnClickListener filters repeated clicks before forwarding to the activity's
        // onClick, which also applies its own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.swipe_refresh_layout = null;
        target.scroll_view = null;
        target.et_content = null;
        target.tv_account = null;
        target.btn_push = null;
        target.recycler_view = null;
        target.mTvTag = null;

        btnPushView.setOnClickListener(null);
        btnPushView = null;

        // Cleared last, so a repeated call is caught by the check above.
        this.target = null;
    }
}
