/*
 * A SwipeRefreshLayout that creates its own RecyclerView and fills itself with it. A pull-down
 * forwards to the listener's onRefresh. Scrolling down until the list can go no further calls
 * onLoadMore once. No further load-more calls happen until the caller resets the flag with
 * setLoadingMore(false).
 */
package anda.travel.view.refreshview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * A list that asks for a refresh when pulled down and for more rows when scrolled to its end.
 */
public class ExRefreshView extends SwipeRefreshLayout {
    private final RecyclerView recyclerView;
    private RefreshViewListener listener;
    /**
     * Guards against repeated onLoadMore calls; set when load-more fires and cleared only by
     * setLoadingMore.
     */
    private boolean loadingMore;

    public ExRefreshView(Context context) {
        this(context, null);
    }

    public ExRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        // Added here so the RecyclerView is the child whose scrolling the refresh gesture watches.
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnRefreshListener(() -> {
            if (listener != null) {
                listener.onRefresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // dy > 0 means a scroll toward the end, and canScrollVertically(1) being false
                // means the end is reached. Nothing fires during a refresh or without a listener.
                if (dy > 0 && !loadingMore && !isRefreshing() && listener != null
                        && !view.canScrollVertically(1)) {
                    loadingMore = true;
                    listener.onLoadMore();
                }
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RefreshAdapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setRefreshListener(RefreshViewListener listener) {
        this.listener = listener;
    }

    /** This list draws no "loading more" text, so there is nothing to hide. */
    public void setHideLoadMoreText(boolean hide) {
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }
}
