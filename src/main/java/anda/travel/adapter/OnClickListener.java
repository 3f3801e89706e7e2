package anda.travel.adapter;

import android.view.View;

/** Click on a row (or a view inside it): position in the data list, the clicked view, the item. */
public interface OnClickListener<T> {
    void onClick(int position, View view, T item);
}
