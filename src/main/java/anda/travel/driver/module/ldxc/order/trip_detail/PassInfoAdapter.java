/*
 * Renders one row per TripOrderListEntity in the item_trip_order layout. Each row has a passenger
 * line, built from the seat count and tail number in two colours, and the fare after a yen sign.
 * The top and bottom connector lines are hidden on the first and last rows.
 */
package anda.travel.driver.module.ldxc.order.trip_detail;

import anda.travel.driver.data.entity.TripOrderListEntity;
import anda.travel.utils.SpannableWrap;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ldcx.ldcx.driver.R;

public class PassInfoAdapter extends BaseQuickAdapter<TripOrderListEntity, BaseViewHolder> {

    public PassInfoAdapter() {
        super(R.layout.item_trip_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, TripOrderListEntity item) {

        // For three rows at positions 0, 1 and 2, row 0 hides line_top, row 2 hides line_bottom
        // and row 1 shows both; a list with a single row hides both lines.
        helper.setVisible(R.id.line_top, helper.getAdapterPosition() != 0);
        helper.setVisible(R.id.line_bottom, helper.getAdapterPosition() != getData().size() - 1);

        // The seat-count part takes the primary text colour, while the label and the tail number
        // take the aid colour.
        SpannableWrap.setText(item.getActualPassNum() + "人乘车/")
                .textColor(ContextCompat.getColor(this.mContext, R.color.text_primary))
                .append("尾号：")
                .textColor(ContextCompat.getColor(this.mContext, R.color.text_aid_primary))
                .append(item.getPassTailNumber())
                .textColor(ContextCompat.getColor(this.mContext, R.color.text_aid_primary))
                .into((TextView) helper.getView(R.id.tv_passenger_info));

        helper.setText(R.id.tv_price, "¥" + item.getFare());
    }
}
