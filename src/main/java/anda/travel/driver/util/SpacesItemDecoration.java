package anda.travel.driver.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 说明    recycleview 分割线使用，向外或向内缩进n个px
 */

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets space on the left, right and bottom. Only position 0 also gets top, so
        // gaps between rows equal space rather than twice it.
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;

        // Add top margin only for the first item to avoid double space between items
        // 这样当有第一项的时候，它的顶边也会给它余space分割距离.
        if (parent.getChildPosition(view) == 0)
            outRect.top = space;
    }
}
