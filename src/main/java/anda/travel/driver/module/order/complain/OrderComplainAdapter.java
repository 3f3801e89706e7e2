/*
 * Lists complaint reasons and tracks one selected row by index. The activity sets the index on
 * taps and reads back the selected reason name when submitting.
 */
package anda.travel.driver.module.order.complain;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.data.entity.ComplainEntity;
import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.view.View;

import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;

// 投诉列表
public class OrderComplainAdapter extends SuperAdapter<ComplainEntity> {
    /**
     * -1 means nothing is selected; convert compares this value with each row's layout position.
     */
    private int selectedPosition = -1; // 选中项的position

    public OrderComplainAdapter(Context context, int itemLayoutId) {
        super(context, new ArrayList<ComplainEntity>(), itemLayoutId);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, ComplainEntity item) {
        holder.setText(R.id.tv_content, TypeUtil.getValue(item.tagName));
        boolean selected = selectedPosition == layoutPosition ? true : false;
        holder.getView(R.id.layout).setSelected(selected);
        holder.getView(R.id.tv_content).setSelected(selected);
        holder.setVisibility(R.id.iv_select, selected ? View.VISIBLE : View.GONE);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public void clearSelection() {
        // Does not refresh the list itself; the change shows only on the next data update or
        // redraw.
        this.selectedPosition = -1;
    }

    public String getSelectedTagName() {
        // Returns an empty string when nothing is selected or the entry is null; otherwise, say at
        // index 2, it returns the tag name of dataList entry 2.
        if (selectedPosition < 0) return "";
        ComplainEntity entity = dataList.get(selectedPosition);
        if (entity == null) return "";
        return TypeUtil.getValue(entity.tagName);
    }

}
