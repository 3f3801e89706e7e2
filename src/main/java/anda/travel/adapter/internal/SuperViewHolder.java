/*
 * Holds one row's view and looks up child views by id, keeping each found view in views so
 * repeated binds skip findViewById. The setters cast the found view, change it and return the
 * holder so calls can be chained.
 */
package anda.travel.adapter.internal;

import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class SuperViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public SuperViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The cast is unchecked, so a wrong V fails with ClassCastException where the result is
     * assigned. A missing id is stored as null and searched for again on the next call.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    /**
     * The id must name a TextView inside this row, as the id in setTextRes and setTextColor must
     * too.
     */
    public SuperViewHolder setText(@IdRes int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public SuperViewHolder setTextRes(@IdRes int id, @StringRes int resId) {
        ((TextView) getView(id)).setText(resId);
        return this;
    }

    public SuperViewHolder setTextColor(@IdRes int id, @ColorInt int color) {
        ((TextView) getView(id)).setTextColor(color);
        return this;
    }

    public SuperViewHolder setVisibility(@IdRes int id, int visibility) {
        getView(id).setVisibility(visibility);
        return this;
    }

    public SuperViewHolder setImageResource(@IdRes int id, @DrawableRes int resId) {
        ((ImageView) getView(id)).setImageResource(resId);
        return this;
    }
}
