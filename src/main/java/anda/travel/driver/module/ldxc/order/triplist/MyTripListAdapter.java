/*
 * Binds each TripInfoEntity to an item_trip row: departure time, start and end address, and seat
 * price in the "¥…/座" pattern. The code status decides whether the show and void code buttons are
 * enabled and registered for child clicks. The row itself is always registered, and the activity
 * handles these clicks by view id.
 */
package anda.travel.driver.module.ldxc.order.triplist;

import anda.travel.driver.data.entity.TripInfoEntity;
import anda.travel.utils.DateUtil;
import anda.travel.utils.TypeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ldcx.ldcx.driver.R;

public class MyTripListAdapter extends BaseQuickAdapter<TripInfoEntity, BaseViewHolder> {

    public MyTripListAdapter() {
        super(R.layout.item_trip);
    }

    @Override
    protected void convert(BaseViewHolder holder, TripInfoEntity tripInfo) {
        holder.setText(R.id.tv_time, DateUtil.formatDateTime(tripInfo.getDepartTime()))
                .setText(R.id.tv_start, TypeUtil.getValue(tripInfo.getOriginAddress()))
                .setText(R.id.tv_end, TypeUtil.getValue(tripInfo.getDestAddress()))
                .setText(R.id.tv_price, String.format("¥%s/座", TypeUtil.getValue(tripInfo.getSeatPrice())));
        // Status 1 means the code is usable; any other value disables both buttons. Both branches
        // set enabled explicitly because row views are reused for other trips.
        if (tripInfo.getCodeStatus() == 1) {
            // 可用
            holder.getView(R.id.tv_show_barcode).setEnabled(true);
            holder.getView(R.id.tv_delete_barcode).setEnabled(true);
            holder.addOnClickListener(R.id.tv_delete_barcode);
            holder.addOnClickListener(R.id.tv_show_barcode);
        } else {
            // 码已作废
            holder.getView(R.id.tv_show_barcode).setEnabled(false);
            holder.getView(R.id.tv_delete_barcode).setEnabled(false);
        }
        holder.addOnClickListener(R.id.rl_item);
    }

}
