/*
 * Connects an OfflineDownloadFragment to its inflated view. It looks up ten views by id into the
 * fragment's fields and sends clicks on the three bulk-action containers and the switch label to
 * the fragment's onClick. unbind reverses the wiring and can run only once.
 */
package anda.travel.driver.module.offline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ldcx.ldcx.driver.R;

public class OfflineDownloadFragment_ViewBinding<T extends OfflineDownloadFragment> implements Unbinder {
    protected T target;

    private View viewLayoutUpdateall;

    private View viewLayoutDownloadall;

    private View viewLayoutPauseall;

    private View viewTvSwitch;

    /**
     * Each lookup throws an exception naming the field when the id is missing or the view has
     * another type, so the layout must contain every id used here.
     */
    @UiThread
    public OfflineDownloadFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The label is bound on its own because it holds the selected state the fragment checks,
        // while its container receives the click.
        target.mTvUpdateall = Utils.findRequiredViewAsType(source, R.id.tv_updateall, "field 'mTvUpdateall'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_updateall, "field 'mLayoutUpdateall' and method 'onClick'");
        target.mLayoutUpdateall = Utils.castView(view, R.id.layout_updateall, "field 'mLayoutUpdateall'", LinearLayout.class);
        // The clicked container is kept in a field so unbind can remove its listener.
        viewLayoutUpdateall = view;
        // The debouncing listener filters out rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvDownloadall = Utils.findRequiredViewAsType(source, R.id.tv_downloadall, "field 'mTvDownloadall'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_downloadall, "field 'mLayoutDownloadall' and method 'onClick'");
        target.mLayoutDownloadall = Utils.castView(view, R.id.layout_downloadall, "field 'mLayoutDownloadall'", LinearLayout.class);
        viewLayoutDownloadall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvPauseall = Utils.findRequiredViewAsType(source, R.id.tv_pauseall, "field 'mTvPauseall'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_pauseall, "field 'mLayoutPauseall' and method 'onClick'");
        target.mLayoutPauseall = Utils.castView(view, R.id.layout_pauseall, "field 'mLayoutPauseall'", LinearLayout.class);
        viewLayoutPauseall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound only as a field; it gets no listener.
        target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_switch, "field 'mTvSwitch' and method 'onClick'");
        target.mTvSwitch = Utils.castView(view, R.id.tv_switch, "field 'mTvSwitch'", TextView.class);
        viewTvSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The empty layout and the list get no listeners; the fragment hands the empty layout to
        // its adapter.
        target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields drops the fragment's references to the old views.
        target.mTvUpdateall = null;
        target.mLayoutUpdateall = null;
        target.mTvDownloadall = null;
        target.mLayoutDownloadall = null;
        target.mTvPauseall = null;
        target.mLayoutPauseall = null;
        target.mLayoutBottom = null;
        target.mTvSwitch = null;
        target.mLayoutEmpty = null;
        target.mRecyclerView = null;

        // Listeners are removed before the references are dropped, so the old views stop calling
        // the fragment's onClick.
        viewLayoutUpdateall.setOnClickListener(null);
        viewLayoutUpdateall = null;
        viewLayoutDownloadall.setOnClickListener(null);
        viewLayoutDownloadall = null;
        viewLayoutPauseall.setOnClickListener(null);
        viewLayoutPauseall = null;
        viewTvSwitch.setOnClickListener(null);
        viewTvSwitch = null;

        // A null target marks the binding as cleared for the check above.
        this.target = null;
    }
}
