/*
 * Adds even gaps around the items of a grid RecyclerView with spanCount columns. Each item's left
 * and right offsets come from its column index, so every column gives up the same total width and
 * the columns stay equal.
 */
package anda.travel.driver.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 设置等份间隔
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    // 是否包括边缘（如果是true即需要设置左右的间隙，否则只设置中间的间隙）

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {

        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;

    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 获取item在adapter中的position
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        if (includeEdge) {
            // With spanCount 3 and spacing 30, the columns get left/right offsets of 30/10, 20/20
            // and 10/30. Each loses 40, and each inner gap is 10 + 20 = 30.
            outRect.left = spacing - column * spacing / spanCount;
            //右边（column+1）*X2*1/n
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) {
                // 第一个项（上边）top =X2
                outRect.top = spacing;
            }
            // 中项（下边）=X2
            outRect.bottom = spacing;


        } else {
            // With no edges, spacing 30 and 3 columns give 0/20, 10/10 and 20/0. The outer edges
            // are flush and the inner gaps are 20 + 10 = 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Rows after the first get a top gap, while the first row sits flush with the top.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }

    }
}
