/*
 * Renders each cost item as a row showing its name and formatted amount. It starts from an empty
 * list that the owning screen fills later.
 */
package anda.travel.driver.module.order.price;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.data.entity.OrderCostItemEntity;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.TypeUtil;

import android.content.Context;

import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;

/**
 * 费用明细适配器
 */
public class PriceDetailAdapter extends SuperAdapter<OrderCostItemEntity> {
    public PriceDetailAdapter(Context context, int layoutResId) {
        super(context, new ArrayList<OrderCostItemEntity>(), layoutResId);
    }

    @Override
    public void convert(SuperViewHolder holder, int position, int layoutResId, OrderCostItemEntity entity) {
        // Each row uses the item layout given at construction; convert only sets text, so no
        // per-row state is kept between binds.
        holder.setText(R.id.tv_tag, TypeUtil.getString(entity.item))
                .setText(R.id.tv_value, NumberUtil.formatCost(entity.cost, true));
    }
}
