/*
 * Turns a list into RecyclerView rows. Rows run in this order: headers, then one row per item,
 * then footers. getItemViewType encodes which header or footer a position is, so
 * onCreateViewHolder can hand back that exact view. Item rows are inflated from one layout, get
 * their click listeners wired in onBindViewHolder and are filled through the convert chain. Every
 * list change goes through onDataChanged, which refreshes all rows and the empty view together.
 */
package anda.travel.adapter;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import anda.travel.adapter.internal.SuperViewHolder;

/**
 * RecyclerView adapter over one list of items in one row layout, with header and footer rows and an
 * outside empty view shown while the list is empty. Subclasses bind a row by overriding one of
 * convert, onBind or bindItem (the same callback under the names the subclasses use).
 * The list fields data, dataList, mData and items, and the context fields mContext and context,
 * are each one object under several names.
 */
public abstract class SuperAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {
    /**
     * Items share type 0. A header at index i has type 100000 + i and a footer at index j has type
     * 200000 + j, so the index can be read back from the type.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 100000;
    private static final int TYPE_FOOTER = 200000;

    protected final Context mContext;
    protected final Context context;
    protected final List<T> data;
    protected final List<T> dataList;
    protected final List<T> mData;
    protected final List<T> items;
    private final int layoutResId;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private View emptyView;
    /** Row listeners by child view id; 0 is the whole row. */
    private final SparseArray<OnClickListener<T>> listeners = new SparseArray<>();

    public SuperAdapter(Context context, List<T> list, @LayoutRes int layoutResId) {
        this.mContext = context;
        this.context = context;
        // A null list becomes a fresh ArrayList. Otherwise the caller's list is kept as it is, not
        // copied, so replaceAll and addAll also change the caller's list.
        List<T> own = list == null ? new ArrayList<>() : list;
        this.data = own;
        this.dataList = own;
        this.mData = own;
        this.items = own;
        this.layoutResId = layoutResId;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * The default chain is convert calling onBind, which calls bindItem, so a subclass overrides
     * just one of them. Overriding convert or onBind without calling super skips the later ones.
     */
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, T item) {
        onBind(holder, viewType, layoutPosition, item);
    }

    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, T item) {
        bindItem(holder, viewType, layoutPosition, item);
    }

    public void bindItem(SuperViewHolder holder, int viewType, int layoutPosition, T item) {
    }

    /**
     * The list is cleared before copying, so passing getAll() itself leaves the list empty, and
     * null empties it as well. Either way the rows and the empty view are refreshed.
     */
    public void replaceAll(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        onDataChanged();
    }

    public void setAll(List<T> list) {
        replaceAll(list);
    }

    public void setData(List<T> list) {
        replaceAll(list);
    }

    /**
     * Null adds nothing but still refreshes the rows and the empty view.
     */
    public void addAll(List<T> list) {
        if (list != null) {
            data.addAll(list);
        }
        onDataChanged();
    }

    public List<T> getAll() {
        return data;
    }

    public void clear() {
        replaceAll(null);
    }

    /**
     * Headers and footers are not items: they never reach convert and do not count toward the
     * empty view.
     */
    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    public void setEmptyView(View view) {
        emptyView = view;
        updateEmptyView();
    }

    /**
     * A listener is attached to its view when a row is bound, and looked up again by id at click
     * time. Replacing the listener for an id takes effect at once. A listener for a new id reaches
     * rows already on screen only after they rebind.
     */
    public void setOnItemClickListener(OnClickListener<T> listener) {
        listeners.put(0, listener);
    }

    public void setOnItemClickListener(@IdRes int viewId, OnClickListener<T> listener) {
        listeners.put(viewId, listener);
    }

    public void setOnChildClickListener(@IdRes int viewId, OnClickListener<T> listener) {
        setOnItemClickListener(viewId, listener);
    }

    public void setOnItemViewClickListener(@IdRes int viewId, OnClickListener<T> listener) {
        setOnItemClickListener(viewId, listener);
    }

    public void setOnClickListener(@IdRes int viewId, OnClickListener<T> listener) {
        setOnItemClickListener(viewId, listener);
    }

    @Override
    public int getItemCount() {
        return headers.size() + data.size() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 2 headers, 3 items and 1 footer (6 rows): position 1 gives 100001. Position
        // 3 gives footer 3 - 2 - 3 = -2, so it is an item. Position 5 gives footer 0, so 200000.
        if (position < headers.size()) {
            return TYPE_HEADER + position;
        }
        int footer = position - headers.size() - data.size();
        return footer >= 0 ? TYPE_FOOTER + footer : TYPE_ITEM;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Footer types are checked first because they are also at least TYPE_HEADER.
        if (viewType >= TYPE_FOOTER) {
            return new SuperViewHolder(footers.get(viewType - TYPE_FOOTER));
        }
        if (viewType >= TYPE_HEADER) {
            return new SuperViewHolder(headers.get(viewType - TYPE_HEADER));
        }
        return new SuperViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Header and footer rows keep their views as given and are never bound.
        if (viewType == TYPE_ITEM) {
            int layoutPosition = position - headers.size();
            for (int i = 0; i < listeners.size(); i++) {
                int viewId = listeners.keyAt(i);
                // Id 0 means the whole row. An id not found in this row gives null and is skipped.
                View target = viewId == 0 ? holder.itemView : holder.getView(viewId);
                if (target != null) {
                    target.setOnClickListener(v -> onRowClick(holder, viewId, v));
                }
            }
            // layoutPosition is the index into data; for example, position 3 with 2 headers binds
            // data.get(1).
            convert(holder, viewType, layoutPosition, data.get(layoutPosition));
        }
    }

    private void onRowClick(SuperViewHolder holder, int viewId, View view) {
        // The position is read at click time, so a row that moved since binding reports its
        // current item. The range check drops clicks while the row has no adapter position (-1) or
        // after the list has shrunk.
        int position = holder.getAdapterPosition() - headers.size();
        OnClickListener<T> listener = listeners.get(viewId);
        if (listener != null && position >= 0 && position < data.size()) {
            listener.onClick(position, view, data.get(position));
        }
    }

    private void onDataChanged() {
        notifyDataSetChanged();
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (emptyView != null) {
            // GONE rather than INVISIBLE, so the empty view takes no layout space while items
            // exist.
            emptyView.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
