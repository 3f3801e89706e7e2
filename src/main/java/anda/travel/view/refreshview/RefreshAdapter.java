/*
 * Base class for list adapters; it adds nothing of its own and passes the context, the items and
 * the row layout straight to SuperAdapter's constructor.
 */
package anda.travel.view.refreshview;

import android.content.Context;
import android.support.annotation.LayoutRes;

import java.util.List;

import anda.travel.adapter.SuperAdapter;

/** The adapter an {@link ExRefreshView} shows. */
public abstract class RefreshAdapter<T> extends SuperAdapter<T> {
    public RefreshAdapter(Context context, List<T> list, @LayoutRes int layoutResId) {
        super(context, list, layoutResId);
    }
}
