package anda.travel.driver.module.ldxc.order.triplist;

import anda.travel.driver.data.entity.TripInfoEntity;
import anda.travel.utils.DateUtil;
import anda.travel.utils.TypeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ldcx.ldcx.driver.R;

/**
 * Binds one trip per row of item_trip: depart time, both addresses, price per seat and the two
 * code buttons.
 */
public class MyTripListAdapter extends BaseQuickAdapter<TripInfoEntity, BaseViewHolder> {

    public MyTripListAdapter() {
        super(R.layout.item_trip);
    }

    @Override
    protected void convert(BaseViewHolder holder, TripInfoEntity tripInfo) {
        holder.a(R.id.tv_time, DateUtil.formatDateTime(tripInfo.getDepartTime()))
                .a(R.id.tv_start, TypeUtil.getValue(tripInfo.getOriginAddress()))
                .a(R.id.tv_end, TypeUtil.getValue(tripInfo.getDestAddress()))
                .a(R.id.tv_price, String.format("¥%s/座", TypeUtil.getValue(tripInfo.getSeatPrice())));
        // Only code status 1 enables both code buttons; any other status sets them disabled.
        if (tripInfo.getCodeStatus() == 1) {
            // 可用
            holder.e(R.id.tv_show_barcode).setEnabled(true);
            holder.e(R.id.tv_delete_barcode).setEnabled(true);
            holder.b(R.id.tv_delete_barcode);
            holder.b(R.id.tv_show_barcode);
        } else {
            // 码已作废
            holder.e(R.id.tv_show_barcode).setEnabled(false);
            holder.e(R.id.tv_delete_barcode).setEnabled(false);
        }
        holder.b(R.id.rl_item);
    }

}
