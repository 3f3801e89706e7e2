/*
 * Renders each TripInfoEntity as an item_order row showing the origin, the destination and the
 * formatted departure time.
 */
package anda.travel.driver.module.ldxc.order.publish.order;

import anda.travel.driver.data.entity.TripInfoEntity;
import anda.travel.driver.util.TimeUtils;
import anda.travel.utils.TypeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ldcx.ldcx.driver.R;

public class PublishByOrderAdapter extends BaseQuickAdapter<TripInfoEntity, BaseViewHolder> {

    public PublishByOrderAdapter() {
        super(R.layout.item_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, TripInfoEntity item) {

        helper.setText(R.id.tv_start, TypeUtil.getValue(item.getOriginAddress()))
                .setText(R.id.tv_end, TypeUtil.getValue(item.getDestAddress()))
                .setText(R.id.tv_time, TimeUtils.formatTime(item.getDepartTime()));
        // Registers the create-trip button as a clickable child, which routes its taps to the
        // activity's child click listener with this row's position.
        helper.addOnClickListener(R.id.tv_create_trip);
    }

}
